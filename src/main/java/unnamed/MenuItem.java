package unnamed;

import javax.microedition.lcdui.Graphics;
import main.Hud;

/**
 * A row of a menu or a cell of the box: a label with an action, or with a command number that
 * the menu or screen showing it handles.
 */
public class MenuItem implements Command {
    /**
     * In command form action stays null, so the menu showing the item handles command.
     */
    public MenuItem(String label, int command) {
        this.label = label;
        this.command = command;
    }
    public MenuItem(String label, Action action) {
        this.label = label;
        this.action = action;
    }
    public Action action;
    public int command;
    public String label;

    /** Draws the label with its top left at x, y. */
    public void paint(Graphics g, int x, int y) {
        // A null label draws nothing.
        if (label != null)
            Hud.font.drawString(g, label, x, y, 0);
    }

    /**
     * The box calls this when the cell gains the focus: it shows the label as the details line.
     * Cells with more to tell override it.
     */
    public void execute() {
        // Only while the box is open; anywhere else, gaining focus does nothing.
        if (MessageBox.active && label != null) {
            MessageBox.clear();
            MessageBox.add(label);
        }
    }
}
