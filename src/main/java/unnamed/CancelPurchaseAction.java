package unnamed;


public class CancelPurchaseAction implements Action {
    public CancelPurchaseAction(AvatarMapScreen p0) {
        // STUB
    }
    public void execute() {
        // STUB
    }
}
