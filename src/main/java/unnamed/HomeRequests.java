package unnamed;


public class HomeRequests extends Request {
    private static HomeRequests instance;
    public static HomeRequests getInstance() {
        if (instance == null) {
            instance = new HomeRequests();
        }
        return instance;
    }
    public void reset(int p0) {
        // STUB
    }
    public void sendName(String p0) {
        // STUB
    }
}
