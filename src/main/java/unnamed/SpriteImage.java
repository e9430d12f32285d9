package unnamed;

import javax.microedition.lcdui.Image;

public class SpriteImage {
    public int height;
    public Image image;
    public int loadState;
    public int width;
}
