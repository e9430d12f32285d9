package unnamed;


public class Rand {
    public static int next(int p0) {
        // STUB
        return 0;
    }
}
