package unnamed;


public class PlacedItem extends Actor {
    public int itemId;
    public int orientation;
}
