package unnamed;


public class Overlay {
    public static boolean enabled;
    public Menu owner;
    public static void clear() {
        // STUB
    }
    private static Overlay instance;
    public static Overlay getInstance() {
        if (instance == null) {
            instance = new Overlay();
        }
        return instance;
    }
}
