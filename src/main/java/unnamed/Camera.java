package unnamed;

import main.Hud;

/**
 * Top-left corner of the visible part of the room, in scaled pixels.
 */
public class Camera {
    public int x;
    public int y;
    private static Camera instance;

    public static Camera getInstance() {
        if (instance == null) {
            instance = new Camera();
        }
        return instance;
    }

    /** Puts the scaled point in the middle of the screen, kept inside the room. */
    public void centerOn(int px, int py) {
        // One tile in scaled pixels.
        int size = World.tileSize * Menu.scale;
        // Clamped to max first, then to 0. In a room narrower than the screen (200 wide on 240)
        // max is -40 and x stays 0.
        x = clamp(px - Hud.screenWidth / 2, World.columns * size - Hud.screenWidth);
        y = clamp(py - Hud.screenHeight / 2, World.rows * size - Hud.screenHeight);
    }

    /**
     * Limits v to 0..max. A negative max gives 0.
     */
    private static int clamp(int v, int max) {
        if (v > max)
            v = max;
        return v < 0 ? 0 : v;
    }

    public void loadBackground(int id) {
        Hud.background.load(id);
    }
}
