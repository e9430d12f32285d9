package unnamed;


public class WorldObject {
    public int y;
    public static int zoom;
}
