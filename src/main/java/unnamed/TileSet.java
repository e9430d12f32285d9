package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * An image cut into cells of width x height, numbered row by row.
 */
public class TileSet {
    private final Image image;
    private final int width;
    private final int height;
    private final int columns;
    public int frameCount;

    public TileSet(Image image, int width, int height) {
        this.image = image;
        this.width = width;
        this.height = height;
        // Integer division drops partial cells: a 50-pixel-wide image with 16-pixel cells has 3
        // columns.
        columns = image.getWidth() / width;
        frameCount = columns * (image.getHeight() / height);
    }

    public void drawFrame(int frame, int x, int y, int transform, int anchor, Graphics g) {
        draw(frame, x, y, transform, anchor, g);
    }

    /** Frames outside the set (such as -1) draw nothing. */
    public void draw(int frame, int x, int y, int transform, int anchor, Graphics g) {
        if (frame < 0 || frame >= frameCount)
            return;
        // With 3 columns, frame 5 is column 2, row 1, and is cut from 32, 16. Anchor 0 means
        // top-left.
        g.drawRegion(image, frame % columns * width, frame / columns * height, width, height, transform,
                x, y, anchor == 0 ? Graphics.TOP | Graphics.LEFT : anchor);
    }
}
