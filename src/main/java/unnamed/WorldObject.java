package unnamed;

/**
 * A thing placed on the map at world position x, y; zoom scales world pixels to screen pixels.
 */
public class WorldObject {
    public int x;
    public int y;
    /**
     * Static: one zoom is shared by every object, Viewport included.
     */
    public static int zoom = 1;
}
