package unnamed;

/**
 * A category of the shop: lists the category's items (BuyAction puts the chosen one under the
 * cursor).
 */
public class CategoryAction implements Action {
    private final AvatarMapScreen screen;
    private final String category;

    public CategoryAction(AvatarMapScreen screen, String category) {
        this.screen = screen;
        this.category = category;
    }

    /**
     * The category string goes to searchItems as is.
     */
    public void execute() {
        AvatarMapScreen.searchItems(screen, category);
    }
}
