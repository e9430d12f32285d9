package unnamed;

import java.util.Vector;
import javax.microedition.lcdui.Graphics;
import main.Hud;

/**
 * Draws a line of text that scrolls sideways when it is wider than the screen, and wraps text
 * into lines.
 */
public class TextRenderer {
    private String text;
    private int offset;

    /** A new text starts scrolling from its beginning. */
    public void setText(String s) {
        // The same text keeps its offset, so calling this every frame keeps it scrolling.
        if (!s.equals(text)) {
            text = s;
            offset = 0;
        }
    }

    public void drawText(Graphics g, String s, int x, int y, int anchor) {
        int w = Hud.font.stringWidth(s);
        int avail = Hud.screenWidth - x;
        g.setColor(Theme.getInstance().textColor);
        if (w <= avail) {
            Hud.font.drawString(g, s, x, y, anchor);
            return;
        }
        // The clip limits drawing to the rest of the row; resetGraphics removes it after.
        g.setClip(x, y, avail, Hud.font.getHeight());
        Hud.font.drawString(g, s, x - offset, y, anchor);
        Hud.resetGraphics(g);
        // Scrolls 2 pixels per call. For width 200 and 120 free, the offset runs 0 to 200 and then
        // jumps to -120, so the text comes back in from the right edge.
        offset += 2;
        if (offset > w)
            offset = -avail;
    }

    /** Splits text at spaces and newlines into lines no wider than width. */
    public Vector wrap(String s, int width) {
        Vector lines = new Vector();
        StringBuffer line = new StringBuffer();
        int i = 0;
        // <= lets the final piece run. An empty string gives one empty line, and a trailing
        // newline adds an empty line at the end.
        while (i <= s.length()) {
            int end = i;
            while (end < s.length() && s.charAt(end) != ' ' && s.charAt(end) != '\n')
                end++;
            String word = s.substring(i, end);
            // A word that does not fit starts a new line. A single word wider than width still
            // gets its own line unsplit.
            if (line.length() > 0 && Hud.font.stringWidth(line.toString() + " " + word) > width) {
                lines.addElement(line.toString());
                line.setLength(0);
            }
            if (line.length() > 0)
                line.append(' ');
            line.append(word);
            if (end >= s.length() || s.charAt(end) == '\n') {
                lines.addElement(line.toString());
                line.setLength(0);
            }
            i = end + 1;
        }
        return lines;
    }
}
