package unnamed;

import java.io.DataInputStream;

public class Packet extends Message {
    public DataInputStream getReader() {
        // STUB
        return null;
    }
}
