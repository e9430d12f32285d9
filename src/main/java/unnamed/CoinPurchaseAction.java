package unnamed;

/**
 * Buys the item with coins for the cursor cell; the server answers with the placed item.
 */
public class CoinPurchaseAction implements Action {
    private final AvatarMapScreen screen;
    private final ItemDef def;

    public CoinPurchaseAction(AvatarMapScreen screen, ItemDef def, String query) {
        this.screen = screen;
        this.def = def;
    }

    public void execute() {
        // Payment 0 pays with coins.
        buy(screen, def, 0);
    }

    /** Command -74: short item id, byte payment (0 coins, 1 premium), byte x, byte y. */
    static void buy(AvatarMapScreen screen, ItemDef def, int payment) {
        Request r = RoomRequests.getInstance();
        r.begin((byte) -74);
        r.writeShort((short) def.id);
        r.writeByte((byte) payment);
        // The cursor cell goes out as one byte per coordinate, so only the low 8 bits count.
        r.writeByte((byte) AvatarMapScreen.getCursorX(screen));
        r.writeByte((byte) AvatarMapScreen.getCursorY(screen));
        r.send();
        // Waits until the server answers with the placed item.
        main.Hud.startWait();
    }
}
