package unnamed;

/**
 * One farm plot, as handleStatusUpdate reads it (command 54), fields in this order.
 * state: 0 bare ground, 1-4 growing, 5 ripe, 6 and above waiting to be tilled.
 */
public class Plot {
    public int cropId;
    /**
     * Values 1 to 4 all mean growing, and any value 6 or above means waiting to be tilled.
     */
    public int state;
    public int tile;
    public boolean dry;
    public boolean weeds;
    public boolean bugs;
    public boolean weak;
}
