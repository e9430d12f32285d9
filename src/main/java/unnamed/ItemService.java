package unnamed;


public class ItemService extends RequestSender {
    private static ItemService instance;
    public static ItemService getInstance() {
        if (instance == null) {
            instance = new ItemService();
        }
        return instance;
    }
    public void useItem(int p0, int p1) {
        // STUB
    }
}
