package unnamed;

/**
 * A category of the shop: the item will go on the cell where the player stands; lists the
 * category's items.
 */
public class CategoryAction implements Action {
    private final AvatarMapScreen screen;
    private final String category;

    public CategoryAction(AvatarMapScreen screen, String category) {
        this.screen = screen;
        this.category = category;
    }

    public void execute() {
        AvatarMapScreen.refreshCursor(screen);
        AvatarMapScreen.searchItems(screen, category);
    }
}
