package unnamed;

import javax.microedition.lcdui.Graphics;
import main.Hud;

/**
 * A grid cell that shows only its label, centred in the cell.
 */
public class GridTextItem extends MenuItem {
    public GridTextItem(String label, Action action) {
        super(label, action);
    }

    public void paint(Graphics g, int x, int y) {
        // Centres on the cell width less a 4-pixel margin and on the font height, as IconGridItem
        // does.
        Hud.smallFont.drawString(g, label, x + (Hud.menu.cellWidth - 4) / 2,
                y + (Hud.menu.cellHeight - Hud.smallFont.getHeight()) / 2, Graphics.TOP | Graphics.HCENTER);
    }
}
