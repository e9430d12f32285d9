package unnamed;

/**
 * A pet for sale (Assets.heroes), as handleDetailUpdate reads it (command 55): name, the two
 * prices (coins, then premium) and its stats.
 */
public class Hero {
    public String name;
    /**
     * Index 0 is the coin price and index 1 the premium price.
     */
    public int[] prices = new int[2];
    public Stats stats = new Stats();
}
