/*
 * Menu item whose paint draws frame 7 of the sprite named by the icon item's iconId, centred on
 * (x, y).
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

// Menu item with an icon
class IconButton extends MenuItem {
    private final Item icon;
    IconButton(String label, Action action,Item icon) {
        super(label, action);
        this.icon = icon;
    }

    public void paint(Graphics g, int x, int y) {
        Assets.getSprite(icon.iconId).drawFrame(g,7,x,y,Graphics.HCENTER|Graphics.VCENTER);
    }
}
