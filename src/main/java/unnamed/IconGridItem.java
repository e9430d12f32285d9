package unnamed;

import java.util.Vector;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import main.Hud;

/**
 * A grid cell with an icon (from ImageCache) over its label.
 */
public class IconGridItem extends MenuItem {
    private final Image icon;
    public IconGridItem(String iconFile, String label, Action action) {
        super(label, action);
        icon = ImageCache.loadImage(iconFile);
    }

    public void paint(Graphics g, int x, int y) {
        // Cell width less a 4-pixel margin, so the icon and label centre at w / 2.
        int w = Hud.menu.cellWidth - 4;
        g.drawImage(icon, x + w / 2, y + 2, Graphics.TOP | Graphics.HCENTER);
        // The label sits 2 pixels above the cell bottom and the icon 2 below its top.
        Hud.smallFont.drawString(g, label, x + w / 2, y + Hud.menu.cellHeight - Hud.smallFont.getHeight() - 2,
                Graphics.TOP | Graphics.HCENTER);
    }

    /** Shows the cells as a centred grid in the popup. */
    public static void showGrid(Vector cells) {
        // Two columns of 56 by 44 cells, scaled; at scale 2 each cell is 112 by 88.
        Hud.menu.show(cells, 2, 56 * Menu.scale, 44 * Menu.scale);
    }
}
