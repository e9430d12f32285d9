package unnamed;

/**
 * One floor or wall tile the player may buy: its name and prices (both -1 = not for sale).
 */
public class TileOption {
    public String name;
    /**
     * -1 here and in premiumCost means not for sale.
     */
    public int cost;
    public int premiumCost;
}
