package unnamed;


public class ThreadUtil {
    /** Sleeps ms milliseconds; an interrupt only ends the sleep early. */
    public static void sleep(int ms) {
        try {
            // The interrupt status is not restored after the catch.
            Thread.sleep(ms);
        } catch (InterruptedException e) {
        }
    }
}
