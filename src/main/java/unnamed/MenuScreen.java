package unnamed;

import main.Hud;

/**
 * The main menu: the farm screen with the tool menu open.
 */
public class MenuScreen extends BaseScreen {
    private static MenuScreen instance;
    public static MenuScreen getInstance() {
        if (instance == null) {
            instance = new MenuScreen();
        }
        return instance;
    }
    /**
     * Shows the farm screen first, then opens the tool menu over it.
     */
    public void show() {
        Sprites.getInstance().show();
        Hud.openToolMenu();
    }
}
