package unnamed;

import java.util.Vector;
import javax.microedition.lcdui.Graphics;

public class World {
    public static Vector actors;
    public static byte[] cells;
    public static int columns;
    public static MenuItem defaultCommand;
    public static int focusIndex;
    public static int mapId;
    public static Vector objects;
    public static short rows;
    public static int tileSize;
    public static short[] tiles;
    public static TileSet tileset;
    public static void addActor(Actor p0) {
        // STUB
    }
    public static Actor findActor(int p0) {
        // STUB
        return null;
    }
    public static Entity findEntity(int p0) {
        // STUB
        return null;
    }
    public static ActorState findState(int p0) {
        // STUB
        return null;
    }
    public static Decoration getStoredDecoration(short p0) {
        // STUB
        return null;
    }
    public static void paintOverlay(Graphics p0) {
        // STUB
    }
    public static void removeActor(Actor p0) {
        // STUB
    }
    public static void sortByDepth(Vector p0) {
        // STUB
    }
}
