package unnamed;

import javax.microedition.lcdui.Graphics;

public class MenuItem implements Command {
    public MenuItem(String p0, int p1) {
        // STUB
    }
    public MenuItem(String p0, Action p1) {
        // STUB
    }
    public Action action;
    public int command;
    public String label;
    public void paint(Graphics p0, int p1, int p2) {
        // STUB
    }
    public void execute() {
        // STUB
    }
}
