package unnamed;

import java.util.Vector;

public class IconGridItem extends MenuItem {
    public IconGridItem(String p0, String p1, Action p2) {
        super(null, 0);
        // STUB
    }
    public static void showGrid(Vector p0) {
        // STUB
    }
}
