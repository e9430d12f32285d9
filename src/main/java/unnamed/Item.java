package unnamed;

/**
 * A shop item (Inventory.items()), as handleDetailUpdate reads it (command 55), in this order.
 * seed marks the items ChatAction sows.
 */
public class Item {
    /**
     * id keys the stock counts (ItemStore) and the sprite (Assets.sprite).
     */
    public int id;
    public int iconId;
    public String name;
    public String description;
    public boolean seed;
}
