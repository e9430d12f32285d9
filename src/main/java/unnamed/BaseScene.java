package unnamed;

import java.util.Vector;
import javax.microedition.lcdui.Graphics;

public class BaseScene extends BaseScreen {
    public BaseScene() {
        // STUB
    }
    public static int boardMode;
    public static int boardSubMode;
    public boolean boardVisible;
    public int currentPlayer;
    public Vector messageLines;
    public int mode;
    public int subMode;
    public long turnDeadline;
    public int turnSeconds;
    public void drawLobby(Graphics p0) {
        // STUB
    }
    public void drawStatusBar(Graphics p0) {
        // STUB
    }
    public void drawTimer(Graphics p0) {
        // STUB
    }
    public void onEnter() {
        // STUB
    }
    public void onExit() {
        // STUB
    }
    public void paint(Graphics p0) {
        // STUB
    }
    public static void showInfo(String p0, int p1, int p2) {
        // STUB
    }
    public void update() {
        // STUB
    }
    public void updateMessages() {
        // STUB
    }
}
