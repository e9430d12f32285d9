package unnamed;

import javax.microedition.lcdui.Graphics;

public class Theme {
    public int frameStyle;
    public int textColor;
    public int titleColor;
    public static int titleHeight;
    private static Theme instance;
    public static Theme getInstance() {
        if (instance == null) {
            instance = new Theme();
        }
        return instance;
    }
    public void paint(Graphics p0) {
        // STUB
    }
}
