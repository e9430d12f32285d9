package unnamed;

import javax.microedition.lcdui.Graphics;

public class BaseScreen {
    public BaseScreen() {
        // STUB
    }
    public MenuItem centerCommand;
    public MenuItem leftCommand;
    public MenuItem rightCommand;
    public void keyPressed(int p0) {
        // STUB
    }
    public void paint(Graphics p0) {
        // STUB
    }
    public void show() {
        // STUB
    }
    public void update() {
        // STUB
    }
}
