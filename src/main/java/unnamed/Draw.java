package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Filled boxes and titled frames.
 */
public class Draw {
    public static void fillRect(int x, int y, int w, int h, int color, Graphics g) {
        g.setColor(color);
        g.fillRect(x, y, w, h);
    }

    /**
     * A frame h high and w wide with a title tab (titleW x titleH) at tabX, tabY from its corner.
     * Style 1 rounds the corners; border is the line width, shadow the drop shadow offset.
     */
    public void drawFrame(Graphics g, int x, int y, int h, int w, int tabX, int tabY, int style, int titleW, int titleH,
            int border, int shadow, int titleColor, int textColor, String title) {
        // The shadow is two black strips right of and below the box, shifted by shadow; 0 draws
        // none.
        if (shadow > 0) {
            fillRect(x + w, y + shadow, shadow, h, 0, g);
            fillRect(x + shadow, y + h, w, shadow, 0, g);
        }
        fillRect(x, y, w, h, Theme.getInstance().panelColor, g);
        g.setColor(titleColor);
        // border nested outlines, each 1 pixel inside the last. The -1 keeps the outer one within
        // w by h.
        for (int i = 0; i < border; i++) {
            if (style == 1)
                g.drawRoundRect(x + i, y + i, w - 1 - 2 * i, h - 1 - 2 * i, 8, 8);
            else
                g.drawRect(x + i, y + i, w - 1 - 2 * i, h - 1 - 2 * i);
        }
        // The tab is filled in titleColor; the title is centred on it, 2 pixels down.
        fillRect(x + tabX, y + tabY, titleW, titleH, titleColor, g);
        g.setColor(textColor);
        if (title != null)
            main.Hud.font.drawString(g, title, x + tabX + titleW / 2, y + tabY + 2, Graphics.TOP | Graphics.HCENTER);
    }
}
