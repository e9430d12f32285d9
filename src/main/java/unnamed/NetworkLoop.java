package unnamed;

/**
 * Started once by GameMenus.startNetworkThread: waits until the connection is open, reads each
 * frame and dispatches it; after IDLE_MS with no frame either way it calls PingScheduler.
 * CLDC sockets have no read timeout, so it polls available() with short sleeps.
 */
public class NetworkLoop implements Runnable {
    private static final long IDLE_MS = 5000;

    public void run() {
        Connection c = Connection.getInstance();
        while (true) {
            try {
                // Frames waiting in the buffer are read back to back; continue skips both the
                // sleep and the idle check.
                if (c.available() > 0) {
                    c.dispatch(c.readMessage());
                    continue;
                }
                Thread.sleep(50);
                // Pings go out only while open. lastActivity is reset first, so the next pings
                // come IDLE_MS later, not every 50 ms.
                if (c.isOpen() && System.currentTimeMillis() - c.lastActivity > IDLE_MS) {
                    c.lastActivity = System.currentTimeMillis();
                    PingScheduler.sendPing();
                    PingScheduler.sendLongPing();
                }
            } catch (Exception e) {
                // A read error ends the connection; the loop then waits for the next open().
                e.printStackTrace();
                // Only an IOException closes the connection. Other exceptions are printed and the
                // loop goes on; the loop never ends.
                if (e instanceof java.io.IOException) {
                    c.close();
                }
            }
        }
    }
}
