package unnamed;


public class MessageService extends RequestSender {
    private static MessageService instance;
    public static MessageService getInstance() {
        if (instance == null) {
            instance = new MessageService();
        }
        return instance;
    }
    public void sendMessage(String p0, int p1) {
        // STUB
    }
}
