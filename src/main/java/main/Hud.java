package main;

import java.util.Vector;
import javax.microedition.lcdui.Graphics;
import unnamed.Action;
import unnamed.Menu;
import unnamed.BaseScreen;
import unnamed.BitmapFont;
import unnamed.InputBox;
import unnamed.MapBackground;
import unnamed.MessageBox;
import unnamed.PopupMenu;
import unnamed.TextRenderer;
import unnamed.Theme;

public class Hud extends Engine {
    public static InputBox activeView;
    public static MapBackground background;
    public static BaseScreen currentScreen;
    public static int extraHeight;
    public static int headerHeight;
    public static int heroCount;
    public static InputBox inputDialog;
    public static PopupMenu menu;
    public static int menuStyle;
    public static Vector messages;
    public static Theme panel;
    public static TextRenderer renderer;
    public static MessageBox scroller;
    public static BitmapFont smallFont;
    public static int state;
    public static InputBox textInput;
    public static int touchX;
    public static int touchY;
    public static boolean touched;
    public static void askPayment(int p0, int p1, Action p2, Action p3, Action p4) {
        // STUB
    }
    public static void closeMenu() {
        // STUB
    }
    public static void confirm(String p0, int p1) {
        // STUB
    }
    public static void confirm(String p0, Action p1) {
        // STUB
    }
    public static void endWait() {
        // STUB
    }
    public static String formatPrice(int p0, int p1, boolean p2) {
        // STUB
        return null;
    }
    public static void hideLoading() {
        // STUB
    }
    public static void paintPopups(Graphics p0) {
        // STUB
    }
    public static void refresh() {
        // STUB
    }
    public static void resetGraphics(Graphics p0) {
        // STUB
    }
    public static void showChoice(String p0, Vector p1) {
        // STUB
    }
    public static void showMenu(String p0, Vector p1) {
        // STUB
    }
    public static void showMessage(String p0, Action p1) {
        // STUB
    }
    public static void showNotice(String p0, Action p1) {
        // STUB
    }
    public static void startWait() {
        // STUB
    }
}
