package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A text bubble over a pet. It lives for the given number of paints; style 0 is a white bubble,
 * any other a yellow one. The text may hold several lines.
 */
public class SpeechBubble {
    int life;
    String text;
    private final byte style;
    private int x, y;

    public SpeechBubble(int life, String text, byte style) {
        this.life = life;
        this.text = text;
        this.style = style;
    }

    /**
     * The bottom centre of the bubble.
     */
    public void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public void paint(Graphics g) {
        // Each paint uses one unit of life. At 0 or below, nothing is drawn.
        if (life <= 0) {
            return;
        }
        life--;
        Font f = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        Vector lines = OptionToggle.splitLines(text, '\n');
        int w = 0;
        for (int i = 0; i < lines.size(); i++) {
            w = Math.max(w, f.stringWidth((String) lines.elementAt(i)));
        }
        // Line height follows the device's small system font.
        int h = lines.size() * f.getHeight();
        // Example: w 40 and h 24 at (100, 80) give a 46 x 28 box from (77, 52). Its bottom edge
        // sits at y.
        int left = x - w / 2 - 3, top = y - h - 4;
        g.setColor(style == 0 ? 0xFFFFFF : 0xFFFF99);
        g.fillRoundRect(left, top, w + 6, h + 4, 6, 6);
        g.setColor(0);
        g.drawRoundRect(left, top, w + 6, h + 4, 6, 6);
        g.setFont(f);
        for (int i = 0; i < lines.size(); i++) {
            g.drawString((String) lines.elementAt(i), x, top + 2 + i * f.getHeight(), Graphics.TOP | Graphics.HCENTER);
        }
    }
}
