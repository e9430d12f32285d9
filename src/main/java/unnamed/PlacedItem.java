package unnamed;

/**
 * A catalogue item standing in the room at x, y (unscaled pixels); orientation 0 or 2 (mirrored).
 */
public class PlacedItem extends Actor {
    /**
     * The key passed to ItemCatalog.getDefinition.
     */
    public int itemId;
    public int orientation;
}
