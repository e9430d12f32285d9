package unnamed;

import java.util.Vector;

public class Assets {
    public static Vector heroes;
    public static Sprite getSprite(int p0) {
        // STUB
        return null;
    }
    public static Sprite sprite(int p0) {
        // STUB
        return null;
    }
}
