/*
 * Wraps one LCDUI Font for drawing and measuring text.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The game's text font (a phone font); anchor 0 means top left.
 */
public class BitmapFont {
    private final Font font;
    public BitmapFont(Font font) {
        this.font = font;
    }
    public void drawString(Graphics g, String s, int x, int y, int anchor) {
        // Set on every draw, since the Graphics may hold another font from earlier painting.
        g.setFont(font);
        // Other anchors pass through unchanged.
        g.drawString(s, x, y, anchor == 0 ? Graphics.TOP | Graphics.LEFT : anchor);
    }
    public int stringWidth(String s) {
        return font.stringWidth(s);
    }
    public int getHeight() {
        return font.getHeight();
    }
}
