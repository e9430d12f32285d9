package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * An object of the farm map; kind says what it is.
 */
public abstract class MapObject extends WorldObject {
    public byte kind;

    public MapObject(byte kind) {
        this.kind = kind;
    }

    /**
     * Subclasses draw themselves here and advance once per frame in onFrame.
     */
    public abstract void paint(Graphics g);

    public abstract void onFrame();
}
