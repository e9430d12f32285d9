package unnamed;


public class OwnedItem {
    public OwnedItem(short p0) {
        // STUB
    }
    public String note;
    public int templateId;
    public int usedPercent;
}
