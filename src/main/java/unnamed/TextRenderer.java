package unnamed;

import javax.microedition.lcdui.Graphics;

public class TextRenderer {
    public void drawText(Graphics p0, String p1, int p2, int p3, int p4) {
        // STUB
    }
    public void setText(String p0) {
        // STUB
    }
}
