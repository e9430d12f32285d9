package unnamed;

import java.util.Vector;
import javax.microedition.lcdui.Graphics;
import main.GameMidlet;
import main.Hud;

/**
 * The box: titled tabs, each a list of MenuItem cells drawn in a grid of cell x cell squares,
 * and under the grid the details lines that the focused cell fills (its execute()).
 * Left/Right move the focus, Up/Down change the tab, Fire runs the focused cell's action, the
 * soft keys run the two commands (without a right command the right soft key closes the box).
 */
public class MessageBox extends BaseScreen {
    /** True while the box is shown: the focused cell may fill the details. */
    public static boolean active;
    public static int cell;
    public Vector[] lists;
    public String[] titles;
    /** The focused cell of the current tab; selected is the same index for the cells. */
    public static int row;
    public static int selected;
    public static int tab;
    /** Draws every tab title, not only the current one. */
    public boolean tabbed;
    public static int width;
    static Vector details = new Vector();
    private int top;
    private BaseScreen parent;
    public static void add(String line) {
        details.addElement(line);
    }
    public static void clear() {
        details.removeAllElements();
    }
    private static MessageBox instance;
    public static MessageBox getInstance() {
        if (instance == null) {
            instance = new MessageBox();
        }
        return instance;
    }

    /** Shows the tab in `tab` from its first cell. */
    public void selectTab() {
        row = 0;
        top = 0;
        updateSelection();
    }

    /** Slot 0 is the left soft key, 1 the right one. */
    public void setCommand(MenuItem command, int slot) {
        if (slot == 0)
            leftCommand = command;
        else
            rightCommand = command;
    }

    /** New tabs; a null list takes the cells of extra. The commands are dropped. */
    public void setTabs(String[] titles, Vector[] lists, Vector extra) {
        // This changes the caller's array, and every null slot shares the one extra Vector.
        for (int i = 0; i < lists.length; i++)
            if (lists[i] == null)
                lists[i] = extra;
        this.titles = titles;
        this.lists = lists;
        // New tabs start with no soft key commands; set them again after this call.
        leftCommand = null;
        rightCommand = null;
        tab = 0;
        selectTab();
    }

    /** The focus is on `row`: the details are refilled by that cell. */
    public void updateSelection() {
        // selected always mirrors row, and the canvas index follows it when a canvas exists.
        selected = row;
        if (GameMidlet.canvas != null)
            GameMidlet.canvas.selectedIndex = row;
        // The details are cleared before execute(), so only the focused cell's lines show and
        // lines never pile up.
        clear();
        // In an empty tab row 0 equals the size, so no cell runs and the details stay empty.
        if (row < lists[tab].size())
            ((MenuItem) lists[tab].elementAt(row)).execute();
        scrollTo(row);
    }

    private int columns() {
        // Allows a 4 px margin and at least one column. E.g. width 176 and cell 34 give 172 / 34 =
        // 5 columns.
        return Math.max(1, (width - 4) / cell);
    }

    private int visibleLines() {
        // Four font lines are kept for the details. E.g. height 208, bar 20, title 16, font 14:
        // (208-20-16-56) / 34 = 3 lines, never fewer than 1.
        int detailsH = 4 * Hud.font.getHeight();
        return Math.max(1, (Hud.screenHeight - Hud.barHeight - Theme.titleHeight - detailsH) / cell);
    }

    /** Scrolls the grid so that the cell is visible. */
    public void scrollTo(int index) {
        // top moves only as far as needed to bring the cell's line into view.
        int line = index / columns();
        if (line < top)
            top = line;
        if (line >= top + visibleLines())
            top = line - visibleLines() + 1;
    }

    public void show() {
        // The parent is taken only from another screen, so showing the box again never makes it
        // its own parent.
        if (Hud.currentScreen != this)
            parent = Hud.currentScreen;
        super.show();
        active = true;
        // Reshowing refills the details for the focused cell.
        updateSelection();
    }

    /** Back to the screen the box was opened from. */
    public void close() {
        active = false;
        // The next opening shows only the current tab unless tabbed is set again.
        tabbed = false;
        if (parent != null)
            parent.show();
    }

    public void keyPressed(int key) {
        int n = lists[tab].size();
        // Left/Right stop at the first and last cell; they do not wrap.
        if (key == 4 && row > 0) {
            row--;
            updateSelection();
        } else if (key == 6 && row < n - 1) {
            row++;
            updateSelection();
        } else if ((key == 2 || key == 8) && lists.length > 1) {
            // Adding length-1 steps back one tab without a negative modulo. E.g. 3 tabs, tab 0,
            // Up: (0+2)%3 = 2.
            tab = (tab + (key == 2 ? lists.length - 1 : 1)) % lists.length;
            selectTab();
        } else if (key == 5 && row < n) {
            runCommand((MenuItem) lists[tab].elementAt(row));
        } else if (key == 13 && rightCommand == null) {
            close();
        } else {
            super.keyPressed(key);
        }
    }

    public void paint(Graphics g) {
        Hud.panel.paint(g);
        Theme t = Theme.getInstance();
        int x = 2;
        for (int i = 0; i < titles.length; i++) {
            // Without tabbed only the current title is drawn, at x 2.
            if (!tabbed && i != tab)
                continue;
            // Each title has 4 px of padding per side, and the next title starts 2 px further on.
            int w = Hud.font.stringWidth(titles[i]) + 8;
            if (i == tab)
                Draw.fillRect(x, 0, w, Theme.titleHeight, t.selectColor, g);
            g.setColor(t.textColor);
            Hud.font.drawString(g, titles[i], x + 4, 2, 0);
            x += w + 2;
        }
        int cols = columns();
        int lines = visibleLines();
        int y0 = Theme.titleHeight + 2;
        Vector list = lists[tab];
        // Only the visible lines are drawn: cells top*cols up to (top+lines)*cols, or up to the
        // list's end.
        for (int i = top * cols; i < list.size() && i < (top + lines) * cols; i++) {
            int cx = 2 + (i % cols) * cell;
            int cy = y0 + (i / cols - top) * cell;
            if (!(list.elementAt(i) instanceof StatsPanel)) // StatsPanel draws at its own places
                g.setClip(cx, cy, cell, cell);
            if (i == row)
                Draw.fillRect(cx, cy, cell, cell, t.selectColor, g);
            g.setColor(t.textColor);
            ((MenuItem) list.elementAt(i)).paint(g, cx, cy);
            // Resets the clip and colour after each cell, so one cell's drawing cannot limit the
            // next.
            Hud.resetGraphics(g);
        }
        // The details always start below the full grid height, even when the tab has fewer cells.
        int y = y0 + lines * cell + 2;
        g.setColor(t.textColor);
        for (int i = 0; i < details.size(); i++) {
            // Each details line wraps to width-8 and is drawn from x 4.
            Vector wrapped = Hud.renderer.wrap((String) details.elementAt(i), width - 8);
            for (int j = 0; j < wrapped.size(); j++) {
                Hud.font.drawString(g, (String) wrapped.elementAt(j), 4, y, 0);
                y += Hud.font.getHeight();
            }
        }
        // Without a right command the soft key shows Close, which matches the key 13 branch.
        SoftKeys.draw(g, leftCommand, centerCommand, rightCommand != null ? rightCommand : new MenuItem(Strings.close, 0));
    }
}
