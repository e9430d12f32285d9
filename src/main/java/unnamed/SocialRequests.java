package unnamed;


public class SocialRequests extends RequestSender {
    private static SocialRequests instance;
    public static SocialRequests getInstance() {
        if (instance == null) {
            instance = new SocialRequests();
        }
        return instance;
    }
    public void sendNotice(int p0) {
        // STUB
    }
}
