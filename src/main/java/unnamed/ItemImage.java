package unnamed;

import javax.microedition.lcdui.Image;

/**
 * Picture of a catalogue item.
 */
public class ItemImage {
    public Image image;
    public int width;

    public ItemImage(Image image) {
        this.image = image;
        // Width is kept at construction; the height is read from image when drawing.
        width = image.getWidth();
    }
}
