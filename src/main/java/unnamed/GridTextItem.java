package unnamed;


public class GridTextItem extends MenuItem {
    public GridTextItem(String p0, Action p1) {
        super(p0, p1);
        // STUB
    }
}
