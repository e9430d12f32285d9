package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/** The board's back buffer and the text line step. */
public class Renderer {
    /** A 1x1 blank until the first board is painted into it (BoardScene.prepareBackBuffer). */
    public static Image backBuffer = Image.createImage(1, 1);
    /**
     * Computed once at class load. The +2 leaves a gap between text lines.
     */
    public static int lineHeight = Font.getDefaultFont().getHeight() + 2;

    /** Fills the whole surface of g (the back buffer) with the board colour. */
    public static void fillBackground(Graphics g) {
        g.setColor(0xE0B870);
        // Fills from 0,0 with the clip's size, so this covers the whole surface only when the clip
        // does.
        g.fillRect(0, 0, g.getClipWidth(), g.getClipHeight());
    }
}
