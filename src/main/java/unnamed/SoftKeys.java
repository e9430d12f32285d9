package unnamed;

import javax.microedition.lcdui.Graphics;
import main.Engine;
import main.Hud;

/**
 * The soft key bar at the bottom: left, centre (Fire) and right labels.
 */
public class SoftKeys {
    public static void draw(Graphics g, MenuItem left, MenuItem center, MenuItem right) {
        // When all three keys are null, nothing is drawn, not even the bar.
        if (left == null && center == null && right == null)
            return;
        Hud.resetGraphics(g);
        Theme t = Theme.getInstance();
        // The bar's top comes from the left key's y plus offsetY.
        int y = Engine.softKeyPositions[0].y + Engine.offsetY;
        Draw.fillRect(0, y, Engine.screenWidth, Engine.barHeight, t.panelColor, g);
        g.setColor(t.textColor);
        if (left != null)
            Engine.font.drawString(g, left.label, Engine.softKeyPositions[0].x, y + 2, Graphics.TOP | Graphics.LEFT);
        if (center != null)
            Engine.font.drawString(g, center.label, Engine.softKeyPositions[1].x, y + 2, Graphics.TOP | Graphics.HCENTER);
        if (right != null)
            Engine.font.drawString(g, right.label, Engine.softKeyPositions[2].x, y + 2, Graphics.TOP | Graphics.RIGHT);
    }

    /** Which third of the bar was touched: 0 left (cancel), 1 centre (confirm), 2 right (help). */
    public static int touchedKey() {
        // Example: width 240 and touchX 100 give 300 / 240 = 1, the centre. A touchX equal to the
        // width would give 3.
        return Hud.touchX * 3 / Engine.screenWidth;
    }
}
