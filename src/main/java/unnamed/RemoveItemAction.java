package unnamed;


public class RemoveItemAction implements Action {
    public RemoveItemAction(PlacedItem p0) {
        // STUB
    }
    public void execute() {
        // STUB
    }
}
