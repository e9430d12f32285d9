/*
 * Action bound to one inventory and index that calls Inventory.select on them with a third
 * argument of 0.
 */
package unnamed;

// Select Item
final class SelectAction implements Action {
    private Inventory inventory;
    private final int index;

    SelectAction(Inventory inventory,int index) {
        this.inventory = inventory;
        this.index = index;
    }

    public final void execute()  {
        Inventory.select(inventory, index,0);
    }
}
