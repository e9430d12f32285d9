package unnamed;

/**
 * The farm's colours: tile values and the themes of Level.themeIndex pick from them.
 */
public class Palette {
    /**
     * Eight 0xRRGGBB values with no alpha; valid indices are 0 to 7.
     */
    public static int[] colors = { 0x5aa02c, 0x8b5a2b, 0x3c7fd0, 0xc8b45a, 0x2f6b1e, 0xe05050, 0xf0e040, 0xffffff };
}
