package unnamed;

import java.util.Vector;

public class PopupMenu extends Menu {
    public PopupMenu() {
        // STUB
    }
    public MenuItem centerCommand;
    public static ShopCloseListener listener;
    public int height;
    public int width;
    public int x;
    public int y;
    public void show(Vector p0, int p1) {
        // STUB
    }
    public void show(Vector p0, int p1, int p2, int p3) {
        // STUB
    }
}
