package unnamed;

/**
 * The payment is cancelled: back to the shop's categories.
 */
public class CancelPurchaseAction implements Action {
    private final AvatarMapScreen screen;

    public CancelPurchaseAction(AvatarMapScreen screen) {
        this.screen = screen;
    }

    /**
     * Only reopens the category menu; nothing is sent to the server.
     */
    public void execute() {
        AvatarMapScreen.triggerCategoryMenu(screen);
    }
}
