package unnamed;


public class Hero {
    public int[] prices;
}
