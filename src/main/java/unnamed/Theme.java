package unnamed;

import javax.microedition.lcdui.Graphics;
import main.Hud;

/**
 * The colours of the game's frames and texts.
 */
public class Theme {
    public int backColor = 0x1A1A2E;
    public int panelColor = 0x2B2B4C;
    public int selectColor = 0x4F5FA8;
    public int frameStyle = 1;
    public int textColor = 0xFFFFFF;
    public int titleColor = 0xFFCC33;
    /**
     * Zero until set, and then no title bar shows.
     */
    public static int titleHeight;
    private static Theme instance;
    public static Theme getInstance() {
        if (instance == null) {
            instance = new Theme();
        }
        return instance;
    }
    /** The panel behind a full screen: background and a title bar. */
    public void paint(Graphics g) {
        // Reset first, so a leftover clip or translation cannot cut the panel.
        Hud.resetGraphics(g);
        Draw.fillRect(0, 0, Hud.screenWidth, Hud.screenHeight, backColor, g);
        Draw.fillRect(0, 0, Hud.screenWidth, titleHeight, panelColor, g);
        g.setColor(titleColor);
        // The line is drawn at titleHeight, just under the bar's filled area.
        g.drawLine(0, titleHeight, Hud.screenWidth, titleHeight);
    }
}
