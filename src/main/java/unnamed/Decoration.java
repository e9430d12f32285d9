package unnamed;

/**
 * A decoration: the frame it shows and where it sits relative to its object.
 */
public class Decoration {
    /**
     * Plain data; whoever draws it adds the offsets to its object's position.
     */
    public int frameId;
    public int offsetX;
    public int offsetY;
}
