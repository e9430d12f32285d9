package unnamed;


public class Resources {
    public static Frame[] frames;
    public static String describe(ItemTemplate p0) {
        // STUB
        return null;
    }
    public static Decoration getDecoration(short p0) {
        // STUB
        return null;
    }
    public static SpriteImage getImagePack(int p0) {
        // STUB
        return null;
    }
    public static ItemTemplate getItem(int p0) {
        // STUB
        return null;
    }
    public static SpriteImage getSprite(int p0) {
        // STUB
        return null;
    }
    public static boolean isRestricted(int p0) {
        // STUB
        return false;
    }
}
