package unnamed;

import javax.microedition.lcdui.Graphics;

public class SoftKeys {
    public static void draw(Graphics p0, MenuItem p1, MenuItem p2, MenuItem p3) {
        // STUB
    }
    public static int touchedKey() {
        // STUB
        return 0;
    }
}
