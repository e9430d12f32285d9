package unnamed;

import javax.microedition.lcdui.Graphics;

public class MapBackground {
    public void load(int p0) {
        // STUB
    }
    public void paintBack(Graphics p0) {
        // STUB
    }
    public void paintFront(Graphics p0) {
        // STUB
    }
    public void update() {
        // STUB
    }
}
