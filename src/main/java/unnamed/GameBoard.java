package unnamed;

import javax.microedition.lcdui.Graphics;

public class GameBoard {
    public GameBoard() {
        // STUB
    }
    public static boolean locked;
    public static boolean opponentStarts;
    public static boolean ownMoveReceived;
    public int[] selection;
    public int timer;
    public void applyMove(byte p0, byte p1) {
        // STUB
    }
    public void clear() {
        // STUB
    }
    public boolean hasPendingAction() {
        // STUB
        return false;
    }
    public void init() {
        // STUB
    }
    public void paint(Graphics p0) {
        // STUB
    }
    public void paintBackground(Graphics p0) {
        // STUB
    }
    public void update() {
        // STUB
    }
}
