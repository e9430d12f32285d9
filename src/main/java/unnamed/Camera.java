package unnamed;


public class Camera {
    public int x;
    public int y;
    public void centerOn(int p0, int p1) {
        // STUB
    }
    private static Camera instance;
    public static Camera getInstance() {
        if (instance == null) {
            instance = new Camera();
        }
        return instance;
    }
    public void loadBackground(int p0) {
        // STUB
    }
}
