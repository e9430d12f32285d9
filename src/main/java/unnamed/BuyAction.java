package unnamed;


public class BuyAction extends MenuItem {
    public BuyAction(String p0, Action p1, Hero p2, int p3) {
        super(p0, p1);
        // STUB
    }
    public BuyAction(AvatarMapScreen p0, int p1, String p2) {
        super(null, 0);
        // STUB
    }
}
