package unnamed;


public class Viewport {
    public static int zoom;
}
