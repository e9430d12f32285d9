package main;

import javax.microedition.lcdui.Graphics;
import unnamed.BitmapFont;
import unnamed.Menu;
import unnamed.Draw;
import unnamed.Point;
import unnamed.StatusBar;
import unnamed.Theme;

/**
 * Shared static state: screen layout, fonts, key and touch input, the open popup slot.
 * Key indices: 0-9 the digit keys (2 up, 4 left, 5 fire, 6 right, 8 down also from the
 * joystick), 10 '*', 11 '#', 12 left soft key (cancel), 13 right soft key (help).
 */
public class Engine {
    public static final int KEY_COUNT = 14;
    public static int barHeight;
    public static GameCanvas canvas;
    public static Menu currentMenu;
    public static BitmapFont font;
    public static Draw frameRenderer = new Draw();
    public static Point heroButtonPos = new Point();
    public static StatusBar hud;
    public static boolean[] keyLatched = new boolean[KEY_COUNT];
    public static boolean latchKeys;
    public static int offsetY;
    public static Menu activeDialog;
    public static Menu rootMenu;
    public static int screenHeight;
    public static int screenWidth;
    public static int sizeLevel;
    public static Point[] softKeyPositions = { new Point(), new Point(), new Point() };
    public static boolean touchActive;
    public static boolean touchPending;
    /** Presses not yet seen by a frame (filled by the canvas; one per frame), and the keys of this frame. */
    static int[] pendingKeys = new int[KEY_COUNT];
    static boolean[] keys = new boolean[KEY_COUNT];
    static boolean pendingTouch;

    /**
     * Clears this frame's keys, the latched flags and the unhandled touch, so the key or tap that
     * a popup used does not also reach the screen. pendingKeys is left alone, so presses queued
     * since the frame began still arrive in later frames.
     */
    public static void clearInput() {
        for (int i = 0; i < KEY_COUNT; i++) {
            keys[i] = false;
            keyLatched[i] = false;
        }
        touchPending = false;
        Hud.touched = false;
    }

    public static void drawBackground(Graphics g) {
        g.setClip(0, 0, screenWidth, screenHeight);
        Draw.fillRect(0, 0, screenWidth, screenHeight, Theme.getInstance().backColor, g);
    }

    public static boolean hasTouch() {
        return canvas != null && canvas.hasPointerEvents();
    }

    public static boolean isKeyPressed(int key) {
        return keys[key];
    }

    public static void showMessage(String text) {
        Hud.showMessage(text, null);
    }

    /** A touch that has not been handled yet, inside the area. */
    public static boolean tapped(int x, int y, int w, int h) {
        return touchPending && touchInArea(x, y, w, h);
    }

    public static boolean touchInArea(int x, int y, int w, int h) {
        // The area is half-open: x = 0 and w = 10 accept 0 to 9, but not 10.
        return Hud.touchX >= x && Hud.touchX < x + w && Hud.touchY >= y && Hud.touchY < y + h;
    }

    /** Called by the canvas for a key press: the frame loop sees it at its next update. */
    static void pressKey(int key) {
        synchronized (pendingKeys) {
            // Presses are counted, not just flagged. Two presses between frames give the key in
            // two frames in a row, one each frame.
            pendingKeys[key]++;
        }
        keyLatched[key] = true;
    }

    /** Called by the canvas for a touch at x, y. */
    static void touch(int x, int y) {
        synchronized (pendingKeys) {
            Hud.touchX = x;
            Hud.touchY = y;
            pendingTouch = true;
        }
        touchActive = true;
    }

    /** Start of a frame: one waiting press of each key becomes this frame's key. */
    static void latchFrameKeys() {
        // This takes the same lock as pressKey and touch. Those run on the canvas event thread,
        // while this runs on the frame loop thread.
        synchronized (pendingKeys) {
            for (int i = 0; i < KEY_COUNT; i++) {
                keys[i] = pendingKeys[i] > 0;
                if (keys[i])
                    pendingKeys[i]--;
            }
            // A tap is seen in exactly one frame. After that it is cleared until a new pointer
            // press comes in.
            touchPending = pendingTouch;
            Hud.touched = pendingTouch;
            pendingTouch = false;
        }
    }
}
