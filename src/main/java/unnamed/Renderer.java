package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Renderer {
    public static Image backBuffer;
    public static int lineHeight;
    public static void fillBackground(Graphics p0) {
        // STUB
    }
}
