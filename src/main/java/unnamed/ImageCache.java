/*
 * Loads images from the /2tek/ resource folder on first request and keeps them in a static
 * Hashtable keyed by name.
 */
package unnamed;

import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;

public final class ImageCache
{
    private static Hashtable cache=new Hashtable();

    public static Image loadImage(String n) {
        Image image;
        if ((image=(Image)cache.get(n))!=null)
            return image;

        try {
            image = Image.createImage("/2tek/"+n);
        }
        catch (IOException ex) {
            // A missing or unreadable resource yields a 1x1 image, which is cached too, so the
            // load is never retried for that name.
            image = Image.createImage(1,1);
        }
        cache.put(n, image);
        return image;
    }


}
