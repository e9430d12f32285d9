/*
 * Centres text in a box 8 pixels wider and 4 taller than the text, 2 pixels above the soft key
 * bar. draw never reads visible, so callers choose when to call it.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import main.Hud;

/**
 * A one-line hint shown above the soft key bar.
 */
public class Tooltip {
    public static boolean visible;
    public static String text = "";
    public static void draw(Graphics g) {
        int w = Hud.font.stringWidth(text) + 8;
        int h = Hud.font.getHeight() + 4;
        int y = Hud.screenHeight - Hud.barHeight - h - 2;
        Draw.fillRect((Hud.screenWidth - w) / 2, y, w, h, Theme.getInstance().selectColor, g);
        g.setColor(Theme.getInstance().textColor);
        Hud.font.drawString(g, text, Hud.screenWidth / 2, y + 2, Graphics.TOP | Graphics.HCENTER);
    }
}
