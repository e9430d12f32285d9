package unnamed;


public class ScreenManager {
    private static ScreenManager instance;
    public static ScreenManager getInstance() {
        if (instance == null) {
            instance = new ScreenManager();
        }
        return instance;
    }
    public void setScreen(int p0) {
        // STUB
    }
}
