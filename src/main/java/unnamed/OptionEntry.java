package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * An option with a value: type 2 is a check box, any other type a yes/no value.
 */
public class OptionEntry extends OptionItem {
    public int type;
    public boolean checked;
    public OptionEntry() {
    }
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
    public void setType(int type) {
        this.type = type;
    }
    /** Left or right change the value. */
    public void keyPressed(int key) {
        // The base call restarts the blink, so the frame is drawn steadily after the key.
        super.keyPressed(key);
        // Both directions flip the value, since it has only two states.
        if (key == 4 || key == 6)
            checked = !checked;
    }
    public void paint(Graphics g) {
        // The base class draws the selection frame before the value.
        super.paint(g);
        g.setColor(Theme.getInstance().textColor);
        if (type == 2) {
            // The box is a (height-1) square with the fill inset by 3 px. E.g. height 16 gives a
            // 15x15 outline and a 10x10 fill.
            g.drawRect(x, y, height - 1, height - 1);
            if (checked)
                g.fillRect(x + 3, y + 3, height - 6, height - 6);
        } else {
            main.Hud.font.drawString(g, checked ? Strings.yes : Strings.no, x, y + 1, 0);
        }
    }
}
