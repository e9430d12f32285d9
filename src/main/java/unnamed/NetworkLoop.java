package unnamed;


public class NetworkLoop implements Runnable {
    public NetworkLoop() {
        // STUB
    }
    public void run() {
        // STUB
    }
}
