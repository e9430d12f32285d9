package unnamed;

import java.util.Vector;

/**
 * A furniture definition of the catalogue. title is "Category:Name"; kind 0 is not for sale and 2
 * hangs on a wall; footprint holds the GridPoint offsets of the cells it covers (the first is 0,0).
 */
public class ItemDef {
    public int id;
    public String title;
    public int kind;
    public int collision;
    public int cost;
    public int premiumCost;
    public int imageIndex;
    /**
     * offsetX and offsetY shift the image from the item's point, in room pixels before Menu.scale.
     */
    public int offsetX;
    public int offsetY;
    public Vector footprint = new Vector();
}
