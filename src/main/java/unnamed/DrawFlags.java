/*
 * Names the MIDP mirror transform for drawRegion.
 */
package unnamed;

import javax.microedition.lcdui.game.Sprite;

public class DrawFlags {
    public static final int flipHorizontal = Sprite.TRANS_MIRROR;
}
