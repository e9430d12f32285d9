package unnamed;


public class ThreadUtil {
    public static void sleep(int p0) {
        // STUB
    }
}
