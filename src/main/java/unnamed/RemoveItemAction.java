package unnamed;

import main.Hud;

/**
 * Asks the server to take the item out of the room (command -75: int item id, byte x, byte y in
 * cells); its answer removes it.
 */
public class RemoveItemAction implements Action {
    private final PlacedItem item;

    public RemoveItemAction(PlacedItem item) {
        this.item = item;
    }

    public void execute() {
        Request r = RoomRequests.getInstance();
        r.begin((byte) -75);
        r.writeInt(item.itemId);
        // Pixels to cells. For example, x 96 with a tileSize of 24 is cell 4.
        r.writeByte((byte) (item.x / World.tileSize));
        r.writeByte((byte) (item.y / World.tileSize));
        r.send();
        Hud.startWait();
    }
}
