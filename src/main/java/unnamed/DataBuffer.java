/*
 * Both constructors pass the command byte, and any existing bytes, straight to Message. The class
 * adds no state of its own.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/** Bytes for RecordStorage: getInput() is reader(), getOutput() is getWriter(). */
public class DataBuffer extends Message {
    public DataBuffer(byte command) {
        super(command);
    }

    public DataBuffer(byte command, byte[] data) {
        super(command, data);
    }

    public DataInputStream getInput() {
        return reader();
    }

    public DataOutputStream getOutput() {
        return getWriter();
    }
}
