package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Hashtable;


public class Resources {
    public static Frame[] frames;
    /** The farm's decorations (command -16). */
    public static Decoration[] decorations;
    /**
     * Keyed by Integer id. A later item with the same id replaces the earlier one.
     */
    private static Hashtable items = new Hashtable();
    private static byte[] restricted = new byte[0];

    /**
     * Reads the server's item list (command -15): the restricted categories, then each item. A
     * parent id of -1 marks an item that carries its own level.
     */
    public static void loadItems(byte[] data) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
        // The count is a signed byte. A negative one throws NegativeArraySizeException.
        restricted = new byte[in.readByte()];
        in.readFully(restricted);
        // The item count is a signed short. A count of zero or less reads no items.
        for (int n = in.readShort(); n > 0; n--) {
            int id = in.readShort();
            int category = in.readByte();
            String name = in.readUTF();
            String description = in.readUTF();
            int parentId = in.readShort();
            // The level byte follows the parent id only when that id is -1, so this read order
            // must match the packet.
            ItemTemplate item = parentId == -1 ? new LeveledItem() : new ItemTemplate();
            if (parentId == -1) {
                ((LeveledItem) item).level = in.readByte();
            }
            item.id = id;
            item.category = category;
            item.name = name;
            item.description = description;
            item.parentId = parentId;
            // Adds to what is already in the table. Nothing here clears it.
            items.put(new Integer(id), item);
        }
    }

    public static String describe(ItemTemplate item) {
        return item.description;
    }
    public static Decoration getDecoration(short id) {
        // id is not range checked, and decorations must already be loaded by -16.
        return decorations[id];
    }

    /**
     * Decoration sheet sheetId, file "sheet<id>.png", at least as large as its scaled frames.
     */
    public static SpriteImage getImagePack(int sheetId) {
        int w = 0;
        int h = 0;
        for (int i = 0; i < frames.length; i++) {
            if (frames[i].sheetId == sheetId) {
                // Example: srcX 40, width 20 and scale 2 need w 120.
                w = Math.max(w, (frames[i].srcX + frames[i].width) * Menu.scale);
                h = Math.max(h, (frames[i].srcY + frames[i].height) * Menu.scale);
            }
        }
        // Both sizes stay 0 when no frame uses this sheet. The size only counts on the first call
        // for a name.
        return SpriteImage.get("sheet" + sheetId + ".png", w, h);
    }
    public static ItemTemplate getItem(int id) {
        return (ItemTemplate) items.get(new Integer(id));
    }
    /**
     * The own image of a stored decoration or of one on maps 68 to 70, file "sprite<id>.png".
     */
    public static SpriteImage getSprite(int frameId) {
        return SpriteImage.get("sprite" + frameId + ".png", 0, 0);
    }
    public static boolean isRestricted(int category) {
        // An empty list, or a category that is not in it, is not restricted.
        for (int i = 0; i < restricted.length; i++) {
            if (restricted[i] == category) {
                return true;
            }
        }
        return false;
    }
}
