package unnamed;

/**
 * An item owned by the player or carried by a plant: its template, wear, note and count.
 */
public class OwnedItem {
    public int id;
    public int templateId;
    public int usedPercent;
    public String note;
    /**
     * A new item is a single piece until count is set otherwise.
     */
    public int count = 1;

    /**
     * Only the template is given; id, usedPercent and note keep their defaults.
     */
    public OwnedItem(short templateId) {
        this.templateId = templateId;
    }
}
