package unnamed;

import java.util.Vector;

public class MessageBox extends BaseScreen {
    public static boolean active;
    public static int cell;
    public Vector[] lists;
    public static int row;
    public static int selected;
    public static int tab;
    public boolean tabbed;
    public static int width;
    public static void add(String p0) {
        // STUB
    }
    public static void clear() {
        // STUB
    }
    private static MessageBox instance;
    public static MessageBox getInstance() {
        if (instance == null) {
            instance = new MessageBox();
        }
        return instance;
    }
    public void selectTab() {
        // STUB
    }
    public void setCommand(MenuItem p0, int p1) {
        // STUB
    }
    public void setTabs(String[] p0, Vector[] p1, Vector p2) {
        // STUB
    }
    public void updateSelection() {
        // STUB
    }
    public void scrollTo(int p0) {
        // STUB
    }
}
