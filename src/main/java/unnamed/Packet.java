package unnamed;

import java.io.DataInputStream;

/** A received frame; getReader() is reader(). */
public class Packet extends Message {
    public Packet(byte command, byte[] data) {
        super(command, data);
    }

    /**
     * This is the same stream as reader(), so reads through either one advance the same position.
     */
    public DataInputStream getReader() {
        return reader();
    }
}
