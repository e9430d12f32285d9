package unnamed;


/**
 * Shows a screen by number: 0 the farm screen, 1 the box.
 */
public class ScreenManager {
    private static ScreenManager instance;
    public static ScreenManager getInstance() {
        if (instance == null) {
            instance = new ScreenManager();
        }
        return instance;
    }
    public void setScreen(int id) {
        // Any id other than 0 shows the box, not just 1.
        if (id == 0)
            Sprites.getInstance().show();
        else
            MessageBox.getInstance().show();
    }
}
