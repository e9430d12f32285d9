package unnamed;


public class CoinPurchaseAction implements Action {
    public CoinPurchaseAction(AvatarMapScreen p0, ItemDef p1, String p2) {
        // STUB
    }
    public void execute() {
        // STUB
    }
}
