package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;
import javax.microedition.lcdui.Graphics;
import javax.microedition.rms.RecordStore;

/**
 * The furniture catalogue the server sends (RoomHandler, command -79): the definitions and one
 * image per definition.
 */
public class ItemCatalog {
    public static Vector definitions = new Vector();
    public static ItemImage[] images = new ItemImage[0];

    /**
     * Reads: short n; n x (short id, UTF "Category:Name", byte kind, byte collision, int cost,
     * int premiumCost, short offsetX, short offsetY, byte cells, cells x (byte dx, byte dy),
     * short image length, image bytes (PNG)).
     */
    public static void read(DataInputStream in) throws IOException {
        // definitions is replaced only after the whole list is read, so a failed read keeps the
        // old one.
        Vector defs = new Vector();
        // images is replaced at once and fills entry by entry while reading.
        images = new ItemImage[in.readShort()];
        for (int i = 0; i < images.length; i++) {
            ItemDef def = new ItemDef();
            def.id = in.readShort();
            def.title = in.readUTF();
            def.kind = in.readByte();
            def.collision = in.readByte();
            def.cost = in.readInt();
            def.premiumCost = in.readInt();
            def.offsetX = in.readShort();
            def.offsetY = in.readShort();
            // A byte count; zero or a negative value leaves the footprint empty.
            for (int n = in.readByte(); n > 0; n--)
                def.footprint.addElement(new GridPoint(in.readByte(), in.readByte()));
            byte[] png = new byte[in.readShort()];
            in.readFully(png);
            images[i] = new ItemImage(Storage.createImage(png));
            // The image index equals the entry's position in the list.
            def.imageIndex = i;
            defs.addElement(def);
        }
        definitions = defs;
    }

    /** Draws image index at x, y (top left); transform 2 mirrors it. */
    public static void drawItem(Graphics g, int index, int x, int y, int transform) {
        ItemImage img = images[index];
        // Width comes from ItemImage and height from the image; mirroring with transform 2 keeps
        // both.
        g.drawRegion(img.image, 0, 0, img.width, img.image.getHeight(), transform, x, y,
                Graphics.TOP | Graphics.LEFT);
    }

    /** The definition with this id, or null. */
    public static ItemDef getDefinition(int id) {
        // Linear scan; if ids repeat, the first match wins.
        for (int i = 0; i < definitions.size(); i++)
            if (((ItemDef) definitions.elementAt(i)).id == id)
                return (ItemDef) definitions.elementAt(i);
        return null;
    }

    /** The first record of the RMS store name, or null when there is none. */
    public static DataInputStream openRecord(String name) {
        try {
            // false: an absent store is not created, and the open throws.
            RecordStore store = RecordStore.openRecordStore(name, false);
            // RMS record ids start at 1, so this is the first record.
            byte[] data = store.getRecord(1);
            store.closeRecordStore();
            return new DataInputStream(new ByteArrayInputStream(data));
        } catch (Exception e) {
            return null;
        }
    }
}
