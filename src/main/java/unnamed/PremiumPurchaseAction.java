package unnamed;

/**
 * Buys the item with premium money for the cursor cell.
 */
public class PremiumPurchaseAction implements Action {
    private final AvatarMapScreen screen;
    private final ItemDef def;

    public PremiumPurchaseAction(AvatarMapScreen screen, ItemDef def, String query) {
        this.screen = screen;
        this.def = def;
    }

    public void execute() {
        // Buys exactly one piece per run.
        CoinPurchaseAction.buy(screen, def, 1);
    }
}
