package unnamed;

import java.io.DataInputStream;
import java.util.Vector;
import javax.microedition.lcdui.Graphics;

public class ItemCatalog {
    public static Vector definitions;
    public static ItemImage[] images;
    public static void drawItem(Graphics p0, int p1, int p2, int p3, int p4) {
        // STUB
    }
    public static ItemDef getDefinition(int p0) {
        // STUB
        return null;
    }
    public static DataInputStream openRecord(String p0) {
        // STUB
        return null;
    }
}
