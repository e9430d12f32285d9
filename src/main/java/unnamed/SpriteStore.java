package unnamed;

import java.util.Vector;
import javax.microedition.lcdui.Graphics;

public class SpriteStore {
    public static Region[] regions;
    public static void addMapPiece(MapPiece p0) {
        // STUB
    }
    public static void drawRegion(Graphics p0, short p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8) {
        // STUB
    }
    public static SpriteImage getImage(short p0) {
        // STUB
        return null;
    }
    public static Object getSprite(short p0) {
        // STUB
        return null;
    }
    public static void loadEffectData(byte[] p0) {
        // STUB
    }
    public static void loadItemData(byte[] p0) {
        // STUB
    }
    public static void loadLayerData(byte[] p0) {
        // STUB
    }
    public static void loadMapData(byte[] p0) {
        // STUB
    }
    public static void loadObjectData(byte[] p0) {
        // STUB
    }
    public static void setupMap(Vector p0, short p1, short p2, short p3, short p4, short p5) {
        // STUB
    }
}
