package unnamed;


public class Request extends RequestSender {
    public void begin(byte p0) {
        // STUB
    }
    public void send() {
        // STUB
    }
}
