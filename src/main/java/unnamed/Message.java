package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * One frame of the wire format, both ways: command byte, int length, payload.
 * Message(cmd) builds an outgoing payload through getWriter(); Message(cmd, data) wraps an
 * incoming one, read through reader() (the same stream on every call).
 */
public class Message {
    public byte command;
    private ByteArrayOutputStream bytes;
    private DataOutputStream writer;
    private byte[] data;
    private DataInputStream input;

    /**
     * Outgoing message: the payload builds up as getWriter() writes, and reader() returns null.
     */
    public Message(byte command) {
        this.command = command;
        bytes = new ByteArrayOutputStream();
        writer = new DataOutputStream(bytes);
    }

    /**
     * Incoming message: one stream over data serves every reader() call, and getWriter() returns
     * null.
     */
    public Message(byte command, byte[] data) {
        this.command = command;
        this.data = data;
        input = new DataInputStream(new ByteArrayInputStream(data));
    }

    public DataOutputStream getWriter() {
        return writer;
    }

    public DataInputStream reader() {
        return input;
    }

    /** The payload: what was written so far, or the bytes received. */
    public byte[] toByteArray() {
        // Outgoing gives a new copy on each call. Incoming gives the received array itself.
        return bytes != null ? bytes.toByteArray() : data;
    }
}
