package unnamed;

/**
 * Runs when the shop's item list is closed without a choice: the room goes back to walking.
 */
public class ShopCloseListener implements Action {
    private final AvatarMapScreen screen;

    public ShopCloseListener(AvatarMapScreen screen) {
        this.screen = screen;
    }

    public void execute() {
        // Acts only on the screen this listener was built with.
        AvatarMapScreen.triggerReset(screen);
    }
}
