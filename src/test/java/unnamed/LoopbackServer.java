/*
 * Accepts a single connection on a background thread, then reads frames of a command byte, an int
 * length and that many payload bytes into a queue guarded by the object's monitor. next() and
 * send() wait up to 3 s on the same monitor, for a frame or for the output stream that exists only
 * once the phone connects.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Vector;

/** A test server on 127.0.0.1: collects the frames the phone sends and sends frames back. */
public class LoopbackServer implements Runnable {
    public int port;
    /** When false (default), next() skips the idle pings (command -26). */
    public boolean pings;
    private ServerSocket server;
    private Socket socket;
    private DataOutputStream out;
    private Vector frames = new Vector();

    public LoopbackServer() throws IOException {
        // Port 0 lets the system pick a free port, read back below; backlog 1 and the loopback
        // address only.
        server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        port = server.getLocalPort();
        new Thread(this).start();
    }

    public void run() {
        try {
            Socket s = server.accept();
            synchronized (this) {
                socket = s;
                out = new DataOutputStream(s.getOutputStream());
                notifyAll();
            }
            DataInputStream in = new DataInputStream(s.getInputStream());
            // Runs until a read throws, as on close or end of stream, and the thread then ends
            // quietly.
            while (true) {
                byte command = in.readByte();
                byte[] data = new byte[in.readInt()];
                in.readFully(data);
                synchronized (this) {
                    // Ping frames are dropped unless pings is set, so tests that wait for other
                    // commands are not fed them.
                    if (pings || command != (byte) 3114470) {
                        frames.addElement(new Message(command, data));
                        notifyAll();
                    }
                }
            }
        } catch (IOException e) {
        }
    }

    private void await(boolean forOut) throws InterruptedException {
        long end = System.currentTimeMillis() + 3000;
        while ((forOut ? out == null : frames.isEmpty()) && System.currentTimeMillis() < end) {
            // At least 1 ms, because wait(0) would wait with no time limit.
            wait(Math.max(1, end - System.currentTimeMillis()));
        }
    }

    /** The next frame the phone sent, waiting up to 3 s; null if none. */
    public synchronized Message next() throws InterruptedException {
        await(false);
        if (frames.isEmpty()) {
            return null;
        }
        Message m = (Message) frames.elementAt(0);
        frames.removeElementAt(0);
        return m;
    }

    public synchronized void send(int command, byte[] payload) throws Exception {
        // Waits for the phone to connect, since out is set only in run.
        await(true);
        out.writeByte(command);
        out.writeInt(payload.length);
        out.write(payload);
        out.flush();
    }

    public void close() {
        try {
            server.close();
            // Null when nobody ever connected.
            if (socket != null) {
                socket.close();
            }
        } catch (IOException e) {
        }
    }
}
