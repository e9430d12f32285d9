package unnamed;

import java.util.Random;

public class Rand {
    private static final Random random = new Random();
    /** A random int from 0 to n - 1 (0 when n is 0 or less). */
    public static int next(int n) {
        // Guarded because Random.nextInt throws IllegalArgumentException for n of 0 or less.
        return n > 0 ? random.nextInt(n) : 0;
    }
}
