/*
 * Paints a shop row from top to bottom: the name at the top, the item picture one font line below
 * it, and the price near the cell's bottom edge.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import main.Hud;

/**
 * A shop cell: the item's name, its picture and its price.
 */
public class ShopMenuItem extends MenuItem {
    private final ItemDef def;
    private final int height;
    private final String price;
    private final String name;

    public ShopMenuItem(String label, Action action, ItemDef def, int height, String price, String name) {
        super(label, action);
        this.def = def;
        this.height = height;
        this.price = price;
        this.name = name;
    }

    public void paint(Graphics g, int x, int y) {
        Hud.font.drawString(g, name, x + 2, y, 0);
        ItemCatalog.drawItem(g, def.imageIndex, x + 2, y + Hud.font.getHeight(), 0);
        // height is the cell height the caller passes in, so the price's top sits the small font's
        // height plus 4 pixels above the cell's bottom.
        Hud.smallFont.drawString(g, price, x + 2, y + height - Hud.smallFont.getHeight() - 4, 0);
    }
}
