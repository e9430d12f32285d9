package unnamed;


public class ShopAction implements Action {
    public void execute() {
        // STUB
    }
}
