package unnamed;

import java.util.Vector;
import javax.microedition.lcdui.Graphics;

public class Sprites extends BaseScreen {
    public static Player current;
    public static Vector effects;
    public static TileSet hintIcon;
    public MenuItem menuCommand;
    public static int pendingArea;
    public static void addEntity(Entity p0) {
        // STUB
    }
    public static void applyAmount(int p0) {
        // STUB
    }
    public Vector buildItemList(Vector p0, int p1, int p2) {
        // STUB
        return null;
    }
    public static String buildMessage() {
        // STUB
        return null;
    }
    public static void clearObjects() {
        // STUB
    }
    public MenuItem createTransferCommand(Vector p0, int p1, int p2) {
        // STUB
        return null;
    }
    public static void drawStatBar(Graphics p0, String p1, int p2, int p3, int p4) {
        // STUB
    }
    private static Sprites instance;
    public static Sprites getInstance() {
        if (instance == null) {
            instance = new Sprites();
        }
        return instance;
    }
    public void onItemPlaced(int p0, int p1, short p2, String p3, short p4) {
        // STUB
    }
    public void onItemReceived(int p0, int p1, short p2, String p3, int p4, byte p5) {
        // STUB
    }
    public void openItems() {
        // STUB
    }
    public static void openPage(int p0) {
        // STUB
    }
    public void refresh() {
        // STUB
    }
    public static void refreshSprites() {
        // STUB
    }
    public static void setActiveItem(short p0, int p1) {
        // STUB
    }
    public void setAttribute(byte p0, int p1) {
        // STUB
    }
    public static void setEntityState(int p0, byte p1) {
        // STUB
    }
    public void setSlots(int[] p0) {
        // STUB
    }
}
