/*
 * Sends home requests as single messages: each method begins a message with its command byte,
 * writes one value (an int mode or a string name), then sends it.
 */
package unnamed;


public class HomeRequests extends Request {
    private static HomeRequests instance;
    public static HomeRequests getInstance() {
        if (instance == null) {
            instance = new HomeRequests();
        }
        return instance;
    }
    public void reset(int mode) {
        begin((byte) 113);
        writeInt(mode);
        send();
    }

    /** The home's new name. */
    public void sendName(String name) {
        begin((byte) 114);
        writeString(name);
        send();
    }
}
