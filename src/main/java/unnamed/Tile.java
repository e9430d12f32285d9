package unnamed;

/**
 * A spot of the pen a pet can walk to (world pixels); occupant is the kind of the pet heading
 * there, 0 when free.
 */
public class Tile {
    public int tileX;
    public int tileY;
    /**
     * 0 means free; otherwise it holds the kind of the pet heading here.
     */
    public int occupant;

    public Tile(int tileX, int tileY) {
        this.tileX = tileX;
        this.tileY = tileY;
    }
}
