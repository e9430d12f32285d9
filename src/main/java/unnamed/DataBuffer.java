package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class DataBuffer extends Message {
    public DataBuffer(byte p0) {
        // STUB
    }
    public DataBuffer(byte p0, byte[] p1) {
        // STUB
    }
    public DataInputStream getInput() {
        // STUB
        return null;
    }
    public DataOutputStream getOutput() {
        // STUB
        return null;
    }
    public byte[] toByteArray() {
        // STUB
        return null;
    }
}
