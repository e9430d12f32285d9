package unnamed;

import java.util.Vector;

public class Inventory {
    public static Vector backpack;
    public static Vector battlers;
    public static int columns;
    public static String legio;
    public static Point origin;
    public static int ownerId;
    public static Vector plots;
    public static Vector[] spawnTiles;
    private static Inventory instance;
    public static Inventory getInstance() {
        if (instance == null) {
            instance = new Inventory();
        }
        return instance;
    }
    public static Vector items() {
        // STUB
        return null;
    }
    public void refresh() {
        // STUB
    }
    public static void select(Inventory p0, int p1, int p2) {
        // STUB
    }
    public static void selectSlot(Inventory p0, int p1) {
        // STUB
    }
    public void showItem(Item p0, int p1) {
        // STUB
    }
}
