package unnamed;

import javax.microedition.lcdui.Graphics;

public class CompositeSprite {
    public int[] offsetsX;
    public int[] offsetsY;
    public int[] regionIds;
    public void paint(Graphics p0, int p1, int p2, int p3) {
        // STUB
    }
}
