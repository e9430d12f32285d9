/*
 * Runs the placement in a fixed order: refuse early if the cell won't take the item, convert the
 * cursor cell to pixels, stamp the item's tiles, send the move from the pending point, then drop
 * the selection and switch edit mode.
 */
package unnamed;

/**
 * Puts the item being moved down on the cursor cell, if the cell takes it, and tells the server.
 */
public class PlaceItemAction implements Action {
    private final AvatarMapScreen screen;
    private final PlacedItem item;

    public PlaceItemAction(AvatarMapScreen screen, PlacedItem item) {
        this.screen = screen;
        this.item = item;
    }

    public void execute() {
        if (AvatarMapScreen.placementRefused(screen, ItemCatalog.getDefinition(item.itemId)))
            return;
        GridPoint from = AvatarMapScreen.getPendingPoint(screen);
        int x = AvatarMapScreen.getCursorX(screen);
        int y = AvatarMapScreen.getCursorY(screen);
        // Cursor cells become unscaled pixels: cell 3 with tileSize 16 gives 48.
        item.x = x * World.tileSize;
        item.y = y * World.tileSize;
        if (AvatarMapScreen.needsExtraRowFor(item))
            item.y += 1;
        AvatarMapScreen.stampTiles(item);
        RoomRequests.getInstance().moveItem(item.itemId, from.x, from.y, x, y, item.orientation);
        AvatarMapScreen.clearSelectedPlaced(screen);
        AvatarMapScreen.triggerEditMode(screen);
    }
}
