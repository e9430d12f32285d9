package unnamed;


public class KeyDispatcher {
    private static KeyDispatcher instance;
    public static KeyDispatcher getInstance() {
        if (instance == null) {
            instance = new KeyDispatcher();
        }
        return instance;
    }
    public void handle(int p0, BaseScreen p1) {
        // STUB
    }
}
