package unnamed;


public class Connection {
    public MessageListener listener;
    public ServerMessageHandler mapHandler;
    private static Connection instance;
    public static Connection getInstance() {
        if (instance == null) {
            instance = new Connection();
        }
        return instance;
    }
    public static void handleDetailUpdate(Message p0) {
        // STUB
    }
    public static void handleStatusUpdate(Message p0) {
        // STUB
    }
    public void send(int p0, String p1) {
        // STUB
    }
}
