package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;
import main.Hud;

/**
 * Reads the server's home room answers (PacketHandler hands over the commands it has no case for)
 * and calls the room's RoomListener callbacks. Item cells are sent as cells, players in pixels.
 */
public final class RoomHandler {

    public static void handle(Message message) throws IOException {
        // Every callback goes to the AvatarMapScreen singleton, whichever screen is showing.
        final RoomListener room = AvatarMapScreen.getInstance();
        final DataInputStream in = message.reader();
        switch (message.command) {
            case -79: // catalogue
                ItemCatalog.read(in);
                break;
            case -70: { // joined (id 0: byte area, short tile map version, int own id) or players' areas
                byte id = in.readByte();
                // id 0 reads its own fields and stops. Any other id is followed by a player list.
                if (id == 0) {
                    byte area = in.readByte();
                    short version = in.readShort();
                    // The own id is stored before handleResponse runs.
                    Player.current().id = in.readInt();
                    room.handleResponse(0, area, version, null);
                    break;
                }
                Vector players = new Vector();
                // The count is a signed byte: at most 127 players, and none when it is negative.
                for (int n = in.readByte(); n > 0; n--) {
                    Player p = new Player();
                    p.id = in.readInt();
                    p.area = in.readByte();
                    players.addElement(p);
                }
                room.handleResponse(id, 0, (short) 0, players);
                break;
            }
            case -71: { // the room: area, owner, columns, tiles, items, players
                byte area = in.readByte();
                int owner = in.readInt();
                byte columns = in.readByte();
                // The tile count is a signed short. A negative count throws here.
                short[] tiles = new short[in.readShort()];
                for (int i = 0; i < tiles.length; i++)
                    tiles[i] = in.readShort();
                Vector items = new Vector();
                for (int n = in.readByte(); n > 0; n--)
                    items.addElement(readItem(in, true));
                Vector players = new Vector();
                for (int n = in.readByte(); n > 0; n--) {
                    Player p = new Player();
                    p.id = in.readInt();
                    p.name = in.readUTF();
                    p.x = in.readShort();
                    p.y = in.readShort();
                    p.state = in.readByte();
                    players.addElement(p);
                }
                // The world is reset only after the whole packet has been read. A short packet
                // throws first and leaves the previous room.
                World.cells = new byte[tiles.length];
                World.actors.removeAllElements();
                // The local player is added back right after clearing, before load runs.
                World.addActor(Player.current());
                room.load(area, owner, tiles, columns, items, players);
                break;
            }
            case -72: // bought item placed
                room.addItem(readItem(in, true));
                Hud.endWait();
                break;
            case -75: // item removed (cells)
                // This key keeps cells, not pixels, and has orientation 0.
                room.removeItem(readItem(in, false));
                break;
            case -43: { // tile options
                TileOption[] options = new TileOption[in.readByte()];
                for (int i = 0; i < options.length; i++) {
                    options[i] = new TileOption();
                    options[i].name = in.readUTF();
                    options[i].cost = in.readInt();
                    options[i].premiumCost = in.readInt();
                }
                room.setHotspots(options);
                break;
            }
            case -73: { // tile map: short solid threshold, PNG bytes
                short threshold = in.readShort();
                // Everything after the threshold short is taken as the PNG.
                byte[] png = new byte[in.available()];
                in.readFully(png);
                room.saveTileMap(png, threshold);
                break;
            }
            case -76: { // room error
                short code = in.readShort();
                room.onError(code, in.readUTF());
                break;
            }
            case -78: { // item action result: a storage transfer while the storage lists are open
                boolean ok = in.readBoolean();
                // The text is sent only on failure. On success it is empty.
                String text = ok ? "" : in.readUTF();
                // The cast holds because room comes from AvatarMapScreen.getInstance().
                if (AvatarMapScreen.hasTransferLists((AvatarMapScreen) room))
                    room.onTransferResult(ok, text);
                else {
                    // With no lists open, the result only ends the wait and shows a failure.
                    Hud.endWait();
                    if (!ok)
                        Hud.showMessage(text);
                }
                break;
            }
            case -87: { // storage: int limit, byte flag, inventory list, storage list
                int limit = in.readInt();
                byte flag = in.readByte();
                // The inventory list comes first in the packet, so it is read into left before the
                // storage list.
                Vector left = readTransferList(in);
                room.openTransfer(left, readTransferList(in), limit, flag);
                Hud.endWait();
                break;
            }
            case -88: { // all players: id, name, area
                Vector players = new Vector();
                for (int n = in.readByte(); n > 0; n--) {
                    Player p = new Player();
                    p.id = in.readInt();
                    p.name = in.readUTF();
                    p.area = in.readByte();
                    players.addElement(p);
                }
                PlayerListScreen.allPlayers = players;
                Hud.endWait();
                // Only requestState 2 makes this answer move the room's queue on. It is reset to 0
                // first.
                if (PlayerListScreen.requestState == 2) {
                    PlayerListScreen.requestState = 0;
                    AvatarMapScreen.getInstance().advanceQueue();
                }
                break;
            }
            // Unknown commands are dropped without reading their payload.
            default:
                break;
        }
    }

    /** int item id, byte x, byte y (cells) and, when full, byte orientation; full items get pixels. */
    private static PlacedItem readItem(DataInputStream in, boolean full) throws IOException {
        PlacedItem item = new PlacedItem();
        item.itemId = in.readInt();
        // readByte is signed, so cells above 127 come out negative.
        item.x = in.readByte();
        item.y = in.readByte();
        if (full) {
            // Cells to pixels. For example, cell 5 with a tileSize of 24 is x 120.
            item.x *= World.tileSize;
            item.y *= World.tileSize;
            item.orientation = in.readByte();
        }
        return item;
    }

    /** byte n, n x (short template id, int count). */
    private static Vector readTransferList(DataInputStream in) throws IOException {
        Vector list = new Vector();
        for (int n = in.readByte(); n > 0; n--) {
            // The template id comes before the count, as on the wire.
            TransferItem item = new TransferItem(in.readShort());
            item.count = in.readInt();
            list.addElement(item);
        }
        return list;
    }
}
