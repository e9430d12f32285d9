/*
 * One shared sender, made on first getInstance; sendMessage opens frame 104, writes the text and
 * then the target id in that order, and sends it.
 */
package unnamed;


public class MessageService extends RequestSender {
    private static MessageService instance;
    public static MessageService getInstance() {
        if (instance == null) {
            instance = new MessageService();
        }
        return instance;
    }
    /** Sends text to the battler with this id. */
    public void sendMessage(String text, int targetId) {
        startMessage((byte) 104);
        writeString(text);
        writeInt(targetId);
        sendMessage();
    }
}
