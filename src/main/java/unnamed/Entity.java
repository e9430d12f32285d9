package unnamed;

import java.util.Vector;

/**
 * A plant of the farm: its items, direction, growth progress (0..100) and growth stage. type is
 * the state the server last set (case 57).
 */
public class Entity extends WorldObject {
    public int id;
    public String name;
    public Vector items = new Vector();
    public byte direction;
    /**
     * A byte holds the 0..100 progress.
     */
    public byte progress;
    public short stage;
    public int type;

    /**
     * Items keep the order added; duplicates are not checked.
     */
    public void addItem(OwnedItem item) {
        items.addElement(item);
    }

    public void setName(String name) {
        this.name = name;
    }
}
