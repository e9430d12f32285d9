package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class TileSet {
    public TileSet(Image p0, int p1, int p2) {
        // STUB
    }
    public int frameCount;
    public void drawFrame(int p0, int p1, int p2, int p3, int p4, Graphics p5) {
        // STUB
    }
    public void draw(int p0, int p1, int p2, int p3, int p4, Graphics p5) {
        // STUB
    }
}
