package unnamed;

import java.util.Hashtable;

/**
 * The player's stock: item id to count, replaced by each detail update (command 55).
 */
public class ItemStore {
    static Hashtable counts = new Hashtable();

    public static int count(int id) {
        // An id that is absent counts as zero.
        Integer n = (Integer) counts.get(new Integer(id));
        return n == null ? 0 : n.intValue();
    }

    /**
     * Takes one of the item from the stock; false when there is none.
     */
    static boolean use(int id) {
        int n = count(id);
        if (n <= 0) {
            return false;
        }
        // Only the local count drops; nothing is sent from here.
        counts.put(new Integer(id), new Integer(n - 1));
        return true;
    }
}
