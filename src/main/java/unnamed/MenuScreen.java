package unnamed;


public class MenuScreen extends BaseScreen {
    private static MenuScreen instance;
    public static MenuScreen getInstance() {
        if (instance == null) {
            instance = new MenuScreen();
        }
        return instance;
    }
}
