package unnamed;


public class ItemActionTask implements Action {
    public ItemActionTask(int p0, int p1, OwnedItem p2) {
        // STUB
    }
    public void execute() {
        // STUB
    }
}
