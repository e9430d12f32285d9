package unnamed;

import javax.microedition.lcdui.Graphics;

public class Tooltip {
    public static boolean visible;
    public static void draw(Graphics p0) {
        // STUB
    }
}
