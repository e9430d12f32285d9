package unnamed;

import javax.microedition.lcdui.Graphics;

public class ItemTemplate {
    public int category;
    public int id;
    public String name;
    public int parentId;
    public void drawIcon(Graphics p0, int p1, int p2, int p3) {
        // STUB
    }
}
