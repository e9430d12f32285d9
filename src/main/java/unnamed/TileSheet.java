package unnamed;

import javax.microedition.lcdui.Image;

public class TileSheet {
    public TileSheet() {
        // STUB
    }
    public Image image;
    public short version;
}
