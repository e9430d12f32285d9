package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A sprite made of regions of image imageId, each part drawn at its offset (unscaled pixels).
 */
public class CompositeSprite {
    public short imageId;
    public int[] regionIds;
    public int[] offsetsX;
    public int[] offsetsY;

    public void paint(Graphics g, int x, int y, int anchor) {
        // regionIds, offsetsX and offsetsY must be the same length. Offsets are multiplied by
        // ScreenInfo.scale.
        for (int i = 0; i < regionIds.length; i++) {
            Region r = SpriteStore.regions[regionIds[i]];
            SpriteStore.drawRegion(g, imageId, r.x, r.y, r.width, r.height, x + offsetsX[i] * ScreenInfo.scale, y + offsetsY[i] * ScreenInfo.scale, 0);
        }
    }
}
