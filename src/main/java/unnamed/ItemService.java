/*
 * Sends item-use requests through a lazily created shared sender.
 */
package unnamed;


public class ItemService extends RequestSender {
    private static ItemService instance;
    public static ItemService getInstance() {
        if (instance == null) {
            instance = new ItemService();
        }
        return instance;
    }
    /** Uses count units of the item template. */
    public void useItem(int itemId, int count) {
        // Command 105 carries the item id, then the count, each as a four-byte int.
        startMessage((byte) 105);
        writeInt(itemId);
        writeInt(count);
        sendMessage();
    }
}
