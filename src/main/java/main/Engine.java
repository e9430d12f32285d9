package main;

import javax.microedition.lcdui.Graphics;
import unnamed.BitmapFont;
import unnamed.Menu;
import unnamed.Draw;
import unnamed.Point;
import unnamed.StatusBar;

public class Engine {
    public static int barHeight;
    public static GameCanvas canvas;
    public static Menu currentMenu;
    public static BitmapFont font;
    public static Draw frameRenderer;
    public static Point heroButtonPos;
    public static StatusBar hud;
    public static boolean[] keyLatched;
    public static boolean latchKeys;
    public static int offsetY;
    public static Menu activeDialog;
    public static Menu rootMenu;
    public static int screenHeight;
    public static int screenWidth;
    public static int sizeLevel;
    public static Point[] softKeyPositions;
    public static boolean touchActive;
    public static boolean touchPending;
    public static void clearInput() {
        // STUB
    }
    public static void drawBackground(Graphics p0) {
        // STUB
    }
    public static boolean hasTouch() {
        // STUB
        return false;
    }
    public static boolean isKeyPressed(int p0) {
        // STUB
        return false;
    }
    public static void showMessage(String p0) {
        // STUB
    }
    public static boolean tapped(int p0, int p1, int p2, int p3) {
        // STUB
        return false;
    }
    public static boolean touchInArea(int p0, int p1, int p2, int p3) {
        // STUB
        return false;
    }
}
