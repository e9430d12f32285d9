package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A named image; a wide image is a strip of square frames as high as the image.
 */
public class Sprite {
    public String name;
    final Image image;

    Sprite(String name, Image image) {
        this.name = name;
        this.image = image;
    }

    public void draw(Graphics g, int x, int y) {
        g.drawImage(image, x, y, Graphics.TOP | Graphics.LEFT);
    }

    public void draw(Graphics g, int frame, int x, int y, int anchor) {
        int size = image.getHeight();
        // At least 1, so an image narrower than its height still counts as one frame.
        int frames = Math.max(1, image.getWidth() / size);
        // frame wraps. In a 96 x 32 strip (3 frames), frame 4 draws from x 32. Math.min keeps a
        // narrow image's region inside it.
        g.drawRegion(image, frame % frames * size, 0, Math.min(size, image.getWidth()), size, 0, x, y, anchor);
    }

    public void drawFrame(Graphics g, int frame, int x, int y, int anchor) {
        draw(g, frame, x, y, anchor);
    }
}
