package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * An item kind from the server's item list (Resources.loadItems).
 */
public class ItemTemplate {
    public int category;
    public int id;
    public String name;
    public String description;
    public int parentId;

    public void drawIcon(Graphics g, int x, int y, int anchor) {
        // The icon file is item{id}.png, loaded through ImageCache on every draw.
        g.drawImage(ImageCache.loadImage("item" + id + ".png"), x, y, anchor);
    }
}
