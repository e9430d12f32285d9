package unnamed;


public class RequestSender {
    public RequestSender() {
        // STUB
    }
    public Message message;
    public void sendMessage() {
        // STUB
    }
    public void startMessage(byte p0) {
        // STUB
    }
    public void writeByte(byte p0) {
        // STUB
    }
    public void writeInt(int p0) {
        // STUB
    }
    public void writeShort(short p0) {
        // STUB
    }
    public void writeString(String p0) {
        // STUB
    }
}
