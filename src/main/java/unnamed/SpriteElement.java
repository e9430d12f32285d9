package unnamed;

import javax.microedition.lcdui.Graphics;

public class SpriteElement {
    public SpriteElement() {
        // STUB
    }
    public int frameId;
    public short spriteId;
    public void paintFrame(Graphics p0, int p1, int p2, int p3, int p4) {
        // STUB
    }
    public void paintPart(Graphics p0, int p1, int p2, int p3, int p4) {
        // STUB
    }
}
