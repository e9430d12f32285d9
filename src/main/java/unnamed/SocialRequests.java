/*
 * A single sender, created lazily; sendNotice writes command 103 with the id as an int and sends
 * it through the shared connection.
 */
package unnamed;


public class SocialRequests extends RequestSender {
    private static SocialRequests instance;
    public static SocialRequests getInstance() {
        if (instance == null) {
            instance = new SocialRequests();
        }
        return instance;
    }
    /** Notifies the contact with this id (NotifyAction). */
    public void sendNotice(int id) {
        startMessage((byte) 103);
        writeInt(id);
        sendMessage();
    }
}
