package unnamed;


public class Animations {
    public static Animations get(int p0) {
        // STUB
        return null;
    }
    public byte[][] frames;
}
