package unnamed;

// Select Item
final class SelectAction implements Action {
    private Inventory inventory;
    private final int index;

    SelectAction(Inventory _i,int a) {
        this.inventory = _i;
        this.index = a;
    }

    public final void execute()  {
        // Selects the stored index in the bound inventory; the third argument is always 0.
        Inventory.select(inventory, index,0);
    }
}
