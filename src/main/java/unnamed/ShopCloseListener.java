package unnamed;


public class ShopCloseListener implements Action {
    public ShopCloseListener(AvatarMapScreen p0) {
        // STUB
    }
    public void execute() {
        // STUB
    }
}
