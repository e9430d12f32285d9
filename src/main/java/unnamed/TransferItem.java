package unnamed;

/**
 * An item of the storage transfer lists (inventory or storage).
 */
public class TransferItem extends OwnedItem {
    /**
     * Adds nothing to OwnedItem; it takes the same template id.
     */
    public TransferItem(short templateId) {
        super(templateId);
    }
}
