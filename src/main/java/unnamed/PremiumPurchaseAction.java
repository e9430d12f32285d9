package unnamed;


public class PremiumPurchaseAction implements Action {
    public PremiumPurchaseAction(AvatarMapScreen p0, ItemDef p1, String p2) {
        // STUB
    }
    public void execute() {
        // STUB
    }
}
