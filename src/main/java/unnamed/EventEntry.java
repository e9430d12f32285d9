package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * The event entry box's row (case 88): an entity's entry in an event, of a category, with its
 * status, a value and the item it is for.
 */
public class EventEntry extends MenuItem {
    public final EntryRenderer renderer;
    public final Entity entity;
    public final byte category;
    public final byte status;
    public final int value;
    public final short itemId;

    public EventEntry(EntryRenderer renderer, Entity entity, byte category, byte status, int value, short itemId) {
        // entity must not be null: its name becomes the label. No action is attached.
        super(entity.name, (Action) null);
        this.renderer = renderer;
        this.entity = entity;
        this.category = category;
        this.status = status;
        this.value = value;
        this.itemId = itemId;
    }

    public void paint(Graphics g, int x, int y) {
        // The drawing is left to the shared renderer.
        renderer.paint(g, this, x, y);
    }

    /**
     * The focused entry fills the details.
     */
    public void execute() {
        MessageBox.clear();
        String[] lines = renderer.lines(this);
        for (int i = 0; i < lines.length; i++) {
            MessageBox.add(lines[i]);
        }
    }
}
