package unnamed;


public class ItemStore {
    public static int count(int p0) {
        // STUB
        return 0;
    }
}
