package unnamed;


public class Palette {
    public static int[] colors;
}
