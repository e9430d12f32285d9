/*
 * Turns one list of MenuItems into a popup: show resets every per-popup field and calls layout,
 * which sizes and places the box from the items, title and cell sizes. update moves the selection
 * each frame, scrolls top so the selection stays among visibleRows, and turns a tap on a row into
 * a choice; render draws the same visible slice using the same column and row arithmetic. Choosing
 * and closing both go through onCommand, with SELECT and CLOSE as the only row commands the popup
 * handles itself.
 */
package unnamed;

import java.util.Vector;
import javax.microedition.lcdui.Graphics;
import main.Engine;
import main.Hud;

/**
 * A popup list (or grid of cells) of MenuItems over the screen. Up/Down (and Left/Right in a
 * grid) move, Fire chooses, the left soft key closes. A chosen row runs its action; a row with
 * only a command goes to the current screen: handleMenu, or onMenuAction after Hud.showChoice.
 */
public class PopupMenu extends Menu {
    /** Row command that only closes the popup. */
    public static final int CLOSE = -1;
    /**
     * Command of the confirm soft key; onCommand maps it to choose().
     */
    private static final int SELECT = -2;
    /**
     * Values of route: choose hands a command-only row to handleMenu for ROUTE_MENU and to
     * onMenuAction for ROUTE_ACTION.
     */
    public static final int ROUTE_MENU = 0;
    public static final int ROUTE_ACTION = 1;
    public PopupMenu() {
    }
    public MenuItem centerCommand;
    /** Run when the popup is closed with the cancel key; cleared by every show. */
    public static Action listener;
    public Vector items;
    public int selected;
    public String title;
    public int route;
    public int cellWidth;
    public int cellHeight;
    private int style;
    /**
     * First grid row drawn; visibleRows is how many rows fit, set by layout.
     */
    private int top;
    private int visibleRows;
    public int height;
    public int width;
    public int x;
    public int y;

    public void show(Vector items, int style) {
        show(items, style, 0, 0);
    }

    /** With cell sizes above 0 the items are cells of a grid of that size. */
    public void show(Vector items, int style, int cellWidth, int cellHeight) {
        this.items = items;
        this.style = style;
        this.cellWidth = cellWidth;
        this.cellHeight = cellHeight;
        // Each show starts fresh: no selection or scroll, no title, menu routing, no listener or
        // center command; a title set after show only changes the size once layout runs again.
        selected = 0;
        top = 0;
        title = null;
        route = ROUTE_MENU;
        listener = null;
        centerCommand = null;
        cancelAction = new MenuItem(Strings.close, CLOSE);
        confirmAction = new MenuItem(Strings.select, SELECT);
        helpAction = null;
        visible = true;
        layout();
    }

    /**
     * One column for a plain list; a grid gets as many cells as fit in the screen width less 8, at
     * least 1 and never more than the item count. E.g. width 176, cellWidth 24: 168 / 24 = 7
     * columns, cut to 5 for five items.
     */
    private int columns() {
        if (cellWidth <= 0)
            return 1;
        int cols = (Engine.screenWidth - 8) / cellWidth;
        if (cols < 1)
            cols = 1;
        return cols < items.size() ? cols : Math.max(1, items.size());
    }

    /**
     * A grid row is one cell high; a list row is one font line plus 2.
     */
    private int rowHeight() {
        return cellHeight > 0 ? cellHeight : Engine.font.getHeight() + 2;
    }

    /** Size and place the popup for its items, title and style (0 over the left soft key, 1 over the right one, else centred). */
    public void layout() {
        int cols = columns();
        // Ceiling division: 7 items in 3 columns give 3 rows.
        int rows = (items.size() + cols - 1) / cols;
        int titleH = title != null ? Theme.titleHeight : 0;
        if (cellWidth > 0) {
            width = cols * cellWidth + 8;
        } else {
            // A list is at least 60 wide and grows to the widest label plus 12.
            width = 60;
            for (int i = 0; i < items.size(); i++)
                width = Math.max(width, Engine.font.stringWidth(((MenuItem) items.elementAt(i)).label) + 12);
        }
        if (title != null)
            width = Math.max(width, Engine.font.stringWidth(title) + 12);
        width = Math.min(width, Engine.screenWidth);
        // Rows beyond the space above the soft-key bar scroll; at least one row is kept even if it
        // does not fit.
        int avail = Engine.screenHeight - Engine.barHeight - titleH - 6;
        visibleRows = Math.max(1, Math.min(rows, avail / rowHeight()));
        height = titleH + visibleRows * rowHeight() + 6;
        y = Engine.screenHeight - Engine.barHeight - height;
        if (style == 0)
            x = 0;
        else if (style == 1)
            x = Engine.screenWidth - width;
        else {
            // Halving y leaves equal gaps above and below the popup within the area over the bar.
            x = (Engine.screenWidth - width) / 2;
            y = y / 2;
        }
    }

    public void update() {
        if (items != null && items.size() > 0) {
            int n = items.size();
            int cols = columns();
            // In a list Up/Down wrap around (Up on row 0 goes to n - 1); in a grid they jump a
            // whole row and stop at the ends, and Left/Right step one cell.
            if (Engine.isKeyPressed(2))
                selected = cols > 1 ? Math.max(0, selected - cols) : (selected + n - 1) % n;
            else if (Engine.isKeyPressed(8))
                selected = cols > 1 ? Math.min(n - 1, selected + cols) : (selected + 1) % n;
            else if (cols > 1 && Engine.isKeyPressed(4))
                selected = Math.max(0, selected - 1);
            else if (cols > 1 && Engine.isKeyPressed(6))
                selected = Math.min(n - 1, selected + 1);
            // Moves top just enough for the selected row to stay inside the visible window.
            int row = selected / cols;
            if (row < top)
                top = row;
            if (row >= top + visibleRows)
                top = row - visibleRows + 1;
            int rowsY = y + 3 + (title != null ? Theme.titleHeight : 0);
            int colW = cellWidth > 0 ? cellWidth : width - 8;
            if (Engine.tapped(x + 4, rowsY, cols * colW, visibleRows * rowHeight())) {
                // The row comes from the y offset plus top, the column from the x offset. E.g. top
                // 2, 3 columns, a tap in the second visible row and first column gives (2 + 1) * 3
                // + 0 = 9; a tap past the last item of a partial row is ignored.
                int i = (top + (Hud.touchY - rowsY) / rowHeight()) * cols + (Hud.touchX - x - 4) / colW;
                if (i < n) {
                    selected = i;
                    // Clearing touchPending stops the same tap from being handled again.
                    Engine.touchPending = false;
                    choose();
                    return;
                }
            }
        }
        // The center key runs centerCommand only while no help command is set, since render puts
        // the help command in that slot then; a command without an action goes to onMenuAction
        // whatever route is.
        if (centerCommand != null && helpAction == null && Engine.isKeyPressed(13)) {
            Engine.clearInput();
            if (centerCommand.action != null)
                centerCommand.action.execute();
            else if (Hud.currentScreen instanceof RoomListener)
                ((RoomListener) Hud.currentScreen).onMenuAction(centerCommand.command);
            return;
        }
        super.update();
    }

    public void onCommand(int command) {
        if (command == SELECT) {
            choose();
        } else if (command == CLOSE) {
            visible = false;
            // The listener is cleared before it runs, so it runs at most once per close and a
            // listener set while it runs survives.
            Action l = listener;
            listener = null;
            if (l != null)
                l.execute();
        }
    }

    /** Closes the popup, then runs the selected row. */
    private void choose() {
        MenuItem item = (MenuItem) items.elementAt(selected);
        // visible goes false before the row runs, so a row action that opens another popup through
        // show keeps it open.
        visible = false;
        if (item.action != null)
            item.action.execute();
        else if (item.command != CLOSE && Hud.currentScreen instanceof RoomListener) {
            if (route == ROUTE_ACTION)
                ((RoomListener) Hud.currentScreen).onMenuAction(item.command);
            else
                ((RoomListener) Hud.currentScreen).handleMenu(item.command);
        }
    }

    public void render(Graphics g) {
        if (items != null) {
            Theme t = Theme.getInstance();
            Draw.fillRect(x, y, width, height, t.panelColor, g);
            g.setColor(t.titleColor);
            g.drawRect(x, y, width - 1, height - 1);
            // Rows start 3 pixels below the frame, lower by the title height when there is a
            // title; update's tap test uses the same offset.
            int rowsY = y + 3;
            if (title != null) {
                Engine.font.drawString(g, title, x + 6, y + 2, 0);
                rowsY += Theme.titleHeight;
            }
            int cols = columns();
            int colW = cellWidth > 0 ? cellWidth : width - 8;
            for (int i = top * cols; i < items.size() && i < (top + visibleRows) * cols; i++) {
                int cx = x + 4 + (i % cols) * colW;
                int cy = rowsY + (i / cols - top) * rowHeight();
                // Each cell is clipped to its own box so a long label cannot spill into its
                // neighbours.
                g.setClip(cx, cy, colW, rowHeight());
                if (i == selected)
                    Draw.fillRect(cx, cy, colW, rowHeight(), t.selectColor, g);
                g.setColor(t.textColor);
                ((MenuItem) items.elementAt(i)).paint(g, cx + 2, cy + 1);
                Hud.resetGraphics(g);
            }
        }
        // The soft keys are drawn even when there are no items.
        SoftKeys.draw(g, cancelAction, confirmAction, helpAction != null ? helpAction : centerCommand);
    }
}
