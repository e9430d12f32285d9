package unnamed;

import javax.microedition.lcdui.Graphics;

public class Draw {
    public static void fillRect(int p0, int p1, int p2, int p3, int p4, Graphics p5) {
        // STUB
    }
    public void drawFrame(Graphics p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, int p9, int p10, int p11, int p12, int p13, String p14) {
        // STUB
    }
}
