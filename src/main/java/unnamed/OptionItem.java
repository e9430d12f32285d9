package unnamed;

import javax.microedition.lcdui.Graphics;

public class OptionItem {
    public int height;
    public MenuItem help;
    public static boolean soundEnabled;
    public int width;
    public int x;
    public int y;
    public boolean isActive() {
        // STUB
        return false;
    }
    public void keyPressed(int p0) {
        // STUB
    }
    public void paint(Graphics p0) {
        // STUB
    }
    public void setSelected(boolean p0) {
        // STUB
    }
    public void update() {
        // STUB
    }
}
