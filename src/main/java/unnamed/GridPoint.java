package unnamed;

/**
 * A cell (x, y); footprint offsets of ItemDef and the room's spawn and pending move points. id is
 * the item id a pending move belongs to.
 */
public class GridPoint {
    public int x;
    public int y;
    public int id;

    public GridPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Ties the point to the item id whose pending move it records.
     */
    public GridPoint(int x, int y, int id) {
        this(x, y);
        this.id = id;
    }
}
