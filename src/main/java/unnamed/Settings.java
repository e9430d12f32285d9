package unnamed;


/**
 * Display settings: fullscreen, and the setting slots (slot 4: fullscreen with the hud shown).
 */
public class Settings {
    public static boolean fullscreen;
    /**
     * Five slots, indices 0 to 4, all 0 until set.
     */
    public int[] values = new int[5];
    private static Settings instance;
    public static Settings getInstance() {
        if (instance == null) {
            instance = new Settings();
        }
        return instance;
    }
}
