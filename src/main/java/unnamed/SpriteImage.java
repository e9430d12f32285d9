package unnamed;

import java.util.Hashtable;
import javax.microedition.lcdui.Image;

/**
 * An image of the farm art with its size. loadState is -1 while it has no image.
 */
public class SpriteImage {
    private static Hashtable cache = new Hashtable();
    public Image image;
    public int width;
    public int height;
    public int loadState = -1;

    /**
     * The image file name from ImageCache, once per name. When the file is missing (ImageCache's
     * 1x1 image) and a size is asked, a blank image of that size stands in, so regions cut from it
     * stay inside it.
     */
    public static SpriteImage get(String name, int needWidth, int needHeight) {
        SpriteImage s = (SpriteImage) cache.get(name);
        if (s == null) {
            s = new SpriteImage();
            s.image = ImageCache.loadImage(name);
            // A real file smaller than asked is also replaced by a blank image.
            if (s.image.getWidth() < needWidth || s.image.getHeight() < needHeight) {
                // At least 1, because createImage rejects a 0 size.
                s.image = Image.createImage(Math.max(needWidth, 1), Math.max(needHeight, 1));
            }
            s.width = s.image.getWidth();
            s.height = s.image.getHeight();
            s.loadState = 0;
            // Cached by name, so the size asked on a later call is ignored.
            cache.put(name, s);
        }
        return s;
    }
}
