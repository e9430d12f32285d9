package unnamed;

import java.util.Hashtable;
import java.util.Vector;

/**
 * The pets for sale (filled by handleDetailUpdate) and the item icons, loaded once per id from
 * /2tek/item&lt;id&gt;.png.
 */
public class Assets {
    public static Vector heroes = new Vector();
    private static Hashtable sprites = new Hashtable();

    public static Sprite getSprite(int id) {
        return sprite(id);
    }

    public static Sprite sprite(int id) {
        Integer key = new Integer(id);
        // Each id is loaded once and kept. Nothing is ever removed, so the table grows with every
        // id used.
        Sprite s = (Sprite) sprites.get(key);
        if (s == null) {
            String file = "item" + id + ".png";
            s = new Sprite(file, ImageCache.loadImage(file));
            sprites.put(key, s);
        }
        return s;
    }
}
