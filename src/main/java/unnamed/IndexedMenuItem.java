package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A grid cell of the room's tile list showing frame index of the room's tile set.
 */
public class IndexedMenuItem extends MenuItem {
    private final int index;

    public IndexedMenuItem(String label, Action action, int index) {
        super(label, action);
        this.index = index;
    }

    public void paint(Graphics g, int x, int y) {
        // Draws only the tile frame; the label is never painted.
        World.tileset.drawFrame(index, x, y, 0, 0, g);
    }
}
