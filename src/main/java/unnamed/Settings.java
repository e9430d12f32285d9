package unnamed;


public class Settings {
    public static boolean fullscreen;
    public int[] values;
    private static Settings instance;
    public static Settings getInstance() {
        if (instance == null) {
            instance = new Settings();
        }
        return instance;
    }
}
