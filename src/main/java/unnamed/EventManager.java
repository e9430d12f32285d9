package unnamed;


public class EventManager {
    private static EventManager instance;
    public static EventManager getInstance() {
        if (instance == null) {
            instance = new EventManager();
        }
        return instance;
    }
    public void onEventClosed(int p0) {
        // STUB
    }
    public void onEventImages(int p0, short p1, short p2, byte[][] p3) {
        // STUB
    }
    public void onEventOpened(int p0) {
        // STUB
    }
    public void onEventResult(boolean p0, String p1) {
        // STUB
    }
    public void onEventScore(int p0, short p1) {
        // STUB
    }
}
