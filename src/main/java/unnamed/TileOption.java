package unnamed;


public class TileOption {
    public int cost;
    public String name;
    public int premiumCost;
}
