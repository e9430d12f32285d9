package unnamed;


public class BoardRequestSender extends RequestSender {
    private static BoardRequestSender instance;
    public static BoardRequestSender getInstance() {
        if (instance == null) {
            instance = new BoardRequestSender();
        }
        return instance;
    }
    public void sendAction(int p0, int p1, int p2, int p3, int p4, int p5) {
        // STUB
    }
    public void sendMove(int p0, int p1) {
        // STUB
    }
}
