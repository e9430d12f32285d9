package unnamed;

import javax.microedition.lcdui.Image;

/**
 * The room's tile image, cached in RMS ("avatarTileMap") with the server's version number.
 */
public class TileSheet {
    public Image image;
    /**
     * The server's version number for the cached image.
     */
    public short version;
}
