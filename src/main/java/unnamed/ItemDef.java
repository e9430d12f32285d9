package unnamed;

import java.util.Vector;

public class ItemDef {
    public int collision;
    public int cost;
    public Vector footprint;
    public int id;
    public int imageIndex;
    public int kind;
    public int offsetX;
    public int offsetY;
    public int premiumCost;
    public String title;
}
