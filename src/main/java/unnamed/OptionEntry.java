package unnamed;


public class OptionEntry extends OptionItem {
    public OptionEntry() {
        // STUB
    }
    public void setChecked(boolean p0) {
        // STUB
    }
    public void setType(int p0) {
        // STUB
    }
}
