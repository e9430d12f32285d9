package main;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class GameCanvas extends Canvas {
    public int selectedIndex;
    public void refreshLayout() {
        // STUB
    }
    public void sizeChanged(int w, int h) {
        // STUB
    }
    protected void paint(Graphics g) {
        // STUB
    }
}
