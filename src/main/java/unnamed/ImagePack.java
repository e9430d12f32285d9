package unnamed;

import java.io.InputStream;
import javax.microedition.lcdui.Image;

/**
 * Images of a resource pack. The packs (.av files) are encoded and this class does not decode
 * them, so every image asked for is a blank one-pixel placeholder.
 */
public class ImagePack {
    private static InputStream pack;

    public static void open(String name) {
        // The stream is kept only so close can release it; getImage never reads it.
        pack = ImagePack.class.getResourceAsStream(name);
    }

    public static Image getImage(String name) {
        return Image.createImage(1, 1);
    }

    public static void close() {
        try {
            if (pack != null)
                pack.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared even when close throws, so the next open starts fresh.
        pack = null;
    }
}
