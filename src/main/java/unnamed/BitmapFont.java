package unnamed;

import javax.microedition.lcdui.Graphics;

public class BitmapFont {
    public void drawString(Graphics p0, String p1, int p2, int p3, int p4) {
        // STUB
    }
    public int stringWidth(String p0) {
        // STUB
        return 0;
    }
}
