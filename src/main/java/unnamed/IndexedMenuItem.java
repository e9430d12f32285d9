package unnamed;


public class IndexedMenuItem extends MenuItem {
    public IndexedMenuItem(String p0, Action p1, int p2) {
        super(p0, p1);
        // STUB
    }
}
