package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class Message {
    public byte command;
    public DataOutputStream getWriter() {
        // STUB
        return null;
    }
    public DataInputStream reader() {
        // STUB
        return null;
    }
}
