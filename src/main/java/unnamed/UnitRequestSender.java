package unnamed;


public class UnitRequestSender extends RequestSender {
    private static UnitRequestSender instance;
    public static UnitRequestSender getInstance() {
        if (instance == null) {
            instance = new UnitRequestSender();
        }
        return instance;
    }
    public void recruit(Hero p0, int p1) {
        // STUB
    }
    public void useItem(int p0, int p1, int p2) {
        // STUB
    }
}
