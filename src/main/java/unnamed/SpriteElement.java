package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A sprite standing on the farm map at x, y (world pixels); frameId picks what it shows, flip its
 * mirroring.
 */
public abstract class SpriteElement {
    public short spriteId;
    public int frameId;
    public int x;
    public int y;
    public int flip;

    public abstract void paintFrame(Graphics g, int x, int y, int flip, int anchor);

    public abstract void paintPart(Graphics g, int partIndex, int x, int y, int flip);

    /**
     * A mirrored sprite is drawn part by part, the others as one frame.
     */
    public void paint(Graphics g) {
        // Scaled by zoom only. No camera offset is taken here.
        int px = x * WorldObject.zoom;
        int py = y * WorldObject.zoom;
        // Only a horizontal flip is drawn part by part, one paintPart per region.
        if (flip == DrawFlags.flipHorizontal) {
            // spriteId must name a CompositeSprite that has already come with -37.
            int parts = ((CompositeSprite) SpriteStore.getSprite(spriteId)).regionIds.length;
            for (int i = 0; i < parts; i++) {
                paintPart(g, i, px, py, flip);
            }
        } else {
            paintFrame(g, px, py, flip, Graphics.TOP | Graphics.LEFT);
        }
    }
}
