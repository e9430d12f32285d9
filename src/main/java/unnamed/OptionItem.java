package unnamed;

import javax.microedition.lcdui.Graphics;
import main.Hud;

/**
 * One row of the options popup: placed by OptionsMenu at x, y with its width; the selected row
 * takes the keys.
 */
public class OptionItem {
    /**
     * Read when each row is made, so Hud.font must exist before any OptionItem is created.
     */
    public int height = Hud.font.getHeight() + 2;
    public MenuItem help;
    public static boolean soundEnabled = true;
    public int width;
    public int x;
    public int y;
    protected boolean selected;
    /** Counts frames while selected, for the blinking frame. */
    protected int blink;
    public boolean isActive() {
        return selected;
    }
    /** A key on the selected row shows its frame steadily again. */
    public void keyPressed(int key) {
        blink = 0;
    }
    public void paint(Graphics g) {
        // blink runs 0..9 and the frame shows for 0..5, so it is on 6 of every 10 updates.
        if (selected && blink < 6) {
            g.setColor(Theme.getInstance().titleColor);
            // The frame lies 2 px outside the row on each side.
            g.drawRect(x - 2, y - 2, width + 3, height + 3);
        }
    }
    public void setSelected(boolean selected) {
        this.selected = selected;
        // A newly selected row starts with its frame visible.
        blink = 0;
    }
    public void update() {
        if (selected)
            blink = (blink + 1) % 10;
    }
}
