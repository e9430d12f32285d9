package unnamed;

import javax.microedition.lcdui.Graphics;

// Menu item with an icon
class IconButton extends MenuItem {
    private final Item icon;
    IconButton(String _text, Action _action,Item _t) {
        super(_text, _action);
        this.icon = _t;
    }

    public void paint(Graphics g, int x, int y) {
        // Draws frame 7 of the item's icon sprite centred on (x, y); no text is painted.
        Assets.getSprite(icon.iconId).drawFrame(g,7,x,y,Graphics.HCENTER|Graphics.VCENTER);
    }
}
