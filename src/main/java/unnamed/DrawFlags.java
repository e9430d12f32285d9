package unnamed;


public class DrawFlags {
    public static int flipHorizontal;
}
