package unnamed;


public class Level {
    public static int themeIndex;
    public static boolean isBlocked(int p0, int p1) {
        // STUB
        return false;
    }
}
