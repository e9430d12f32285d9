package unnamed;

import java.util.Vector;

/**
 * The home room's callbacks: the room answers from the server reach these, and commands from
 * soft keys, confirm dialogs and text input go to onMenuAction, popup menu rows to handleMenu.
 */
public interface RoomListener {
    void onMenuAction(int id);
    void handleMenu(int id);
    void load(byte areaId, int ownerId, short[] tiles, byte columns, Vector items, Vector players);
    /**
     * With id 0, area and version are set and players is null. Otherwise area and version are 0
     * and players holds the list.
     */
    void handleResponse(int id, int area, short tileMapVersion, Vector players);
    void setHotspots(TileOption[] options);
    void saveTileMap(byte[] data, int solidThreshold);
    void onError(short code, String message);
    void addItem(PlacedItem item);
    /**
     * key has x and y in cells and orientation 0.
     */
    void removeItem(PlacedItem key);
    void openTransfer(Vector leftItems, Vector rightItems, int limit, byte flag);
    void onTransferResult(boolean success, String message);
    void sendMessage(String text);
}
