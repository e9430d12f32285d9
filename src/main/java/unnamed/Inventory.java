package unnamed;

import java.util.Vector;

/**
 * The farm state the helper menus read: plots and pets (command 54, Connection.handleStatusUpdate),
 * the shop items (backpack, command 55, handleDetailUpdate), the farm owner and its text.
 */
public class Inventory {
    public static Vector backpack = new Vector();
    public static Vector battlers = new Vector();
    public static int columns;
    public static String ownerText;
    public static Point origin;
    public static int ownerId;
    public static Vector plots = new Vector();
    public static Vector[] spawnTiles;
    /** Time the farm was first loaded (AutoCureAction). */
    static long since;
    /** Set by refresh until the server's item list (command 55) arrives. */
    static boolean reloading;
    private static Inventory instance;
    public static Inventory getInstance() {
        if (instance == null) {
            instance = new Inventory();
        }
        return instance;
    }
    public static Vector items() {
        return backpack;
    }

    /**
     * Asks the server for the item list again; handleDetailUpdate shows it when it arrives.
     */
    public void refresh() {
        // Set before sending, so it stays true until showItems runs for the reply.
        reloading = true;
        GameRequestSender.getInstance().sendRefresh();
    }

    /**
     * The shop box: one cell per item, then one per item in stock, and a tab of the plots' needs;
     * each cell fills the details when focused.
     */
    void showItems() {
        // Cleared once the list is shown.
        reloading = false;
        Vector v = new Vector();
        // Cells 0 to n-1 are the items, in backpack order.
        for (int i = 0; i < backpack.size(); i++) {
            v.addElement(new ChoiceMenuItem(((Item) backpack.elementAt(i)).name, null, i));
        }
        for (int i = 0; i < backpack.size(); i++) {
            Item item = (Item) backpack.elementAt(i);
            // Stock cells follow, and only for items with a count above zero.
            int n = ItemStore.count(item.id);
            if (n > 0) {
                Sprite icon = Assets.sprite(item.id);
                // The index is taken before adding, so the first stock cell gets 0, the next 1,
                // and so on.
                v.addElement(new ObjectMenuItem(item.name, null, new Sprite(Strings.have + n, icon.image), v.size() - backpack.size(), item));
            }
        }
        // The hints tab: per condition (Strings.hints: water, weeds, bugs, weak) the plots that have it.
        String[] texts = {"", "", "", ""};
        for (int i = 0; i < plots.size(); i++) {
            Plot p = (Plot) plots.elementAt(i);
            boolean[] needs = {p.dry, p.weeds, p.bugs, p.weak};
            for (int k = 0; k < texts.length; k++) {
                if (needs[k]) {
                    // Plot numbers are shown 1-based; dry plots at positions 0 and 2 give "1, 3".
                    texts[k] += (texts[k].length() > 0 ? ", " : "") + (i + 1);
                }
            }
        }
        Vector hints = new Vector();
        for (int k = 0; k < texts.length; k++) {
            // Every hint cell shares the one texts array and shows entry k.
            hints.addElement(new HintMenuItem(Strings.hints[k], null, k, texts));
        }
        MessageBox.getInstance().clear();
        MessageBox.getInstance().setTabs(new String[]{GameText.mainMenu[3], Strings.hintTitle}, new Vector[]{v, hints}, null);
        MessageBox.getInstance().show();
    }

    /** Focuses the box's cell index + offset, which fills the details. */
    public static void select(Inventory inventory, int index, int offset) {
        // The row counts through the first tab: the item cells, then the stock cells.
        MessageBox.row = index + offset;
        MessageBox.getInstance().updateSelection();
    }

    /** Focuses the stock cell `slot`, which follows the item cells. */
    public static void selectSlot(Inventory inventory, int slot) {
        // Stock slot 0 is the row right after the last item cell.
        select(inventory, slot, backpack.size());
    }

    /** Fills the details with the item and a count. */
    public void showItem(Item item, int count) {
        MessageBox.clear();
        MessageBox.add(item.description);
        MessageBox.add(Strings.itemLabel + item.name + " x" + count);
    }
}
