package unnamed;

/**
 * A rectangle of a sprite image, in unscaled image pixels.
 */
public class Region {
    /**
     * Multiply all four by ScreenInfo.scale before cutting from a scaled image, as
     * SpriteStore.drawRegion does.
     */
    public int x;
    public int y;
    public int width;
    public int height;
}
