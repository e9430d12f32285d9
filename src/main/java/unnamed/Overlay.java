package unnamed;


/**
 * The overlay drawn over a game screen while enabled, owned by that screen.
 */
public class Overlay {
    public static boolean enabled;
    public Menu owner;
    /** Switches the overlay off and drops its owner. */
    public static void clear() {
        // Also drops the reference to the owning Menu, so a later owner starts fresh.
        enabled = false;
        getInstance().owner = null;
    }
    private static Overlay instance;
    public static Overlay getInstance() {
        if (instance == null) {
            instance = new Overlay();
        }
        return instance;
    }
}
