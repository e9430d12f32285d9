package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Draws an event entry: the entity's name, its value and its item; status 0 (open) in white, any
 * other in grey.
 */
public class EntryRenderer {

    public String[] lines(EventEntry e) {
        ItemTemplate item = Resources.getItem(e.itemId);
        // An unknown item id shows the bare number instead of a name.
        return new String[] { e.entity.name + " (" + e.category + ")", Strings.itemLabel + (item != null ? item.name : String.valueOf(e.itemId)), String.valueOf(e.value) };
    }

    public void paint(Graphics g, EventEntry e, int x, int y) {
        String[] lines = lines(e);
        g.setColor(e.status == 0 ? 0xffffff : 0x808080);
        for (int i = 0; i < lines.length; i++) {
            // Lines are stacked by font height, 2 pixels in from the corner.
            g.drawString(lines[i], x + 2, y + 2 + i * g.getFont().getHeight(), Graphics.TOP | Graphics.LEFT);
        }
    }
}
