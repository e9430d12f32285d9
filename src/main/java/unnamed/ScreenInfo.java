/*
 * The image scale factor; SpriteStore multiplies region coordinates by it.
 */
package unnamed;


public class ScreenInfo {
    public static int scale = 1;
}
