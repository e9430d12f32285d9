package unnamed;

import javax.microedition.lcdui.Graphics;

public class Sprite {
    public String name;
    public void draw(Graphics p0, int p1, int p2) {
        // STUB
    }
    public void draw(Graphics p0, int p1, int p2, int p3, int p4) {
        // STUB
    }
    public void drawFrame(Graphics p0, int p1, int p2, int p3, int p4) {
        // STUB
    }
}
