package unnamed;


public class ShopMenuItem extends MenuItem {
    public ShopMenuItem(String p0, Action p1, ItemDef p2, int p3, String p4, String p5) {
        super(p0, p1);
        // STUB
    }
}
