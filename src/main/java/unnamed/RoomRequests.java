package unnamed;


public class RoomRequests extends Request {
    private static RoomRequests instance;
    public static RoomRequests getInstance() {
        if (instance == null) {
            instance = new RoomRequests();
        }
        return instance;
    }
    public void invite(String p0, int p1, int p2) {
        // STUB
    }
    public void joinArea(int p0) {
        // STUB
    }
    public void joinQueue(int p0) {
        // STUB
    }
    public void moveItem(int p0, int p1, int p2, int p3, int p4, int p5) {
        // STUB
    }
    public void saveTiles(short[] p0, int p1) {
        // STUB
    }
}
