package unnamed;

import javax.microedition.lcdui.Image;

public class ImagePack {
    public static void close() {
        // STUB
    }
    public static Image getImage(String p0) {
        // STUB
        return null;
    }
    public static void open(String p0) {
        // STUB
    }
}
