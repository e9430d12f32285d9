package unnamed;


public class OptionSettings {
    private static OptionSettings instance;
    public static OptionSettings getInstance() {
        if (instance == null) {
            instance = new OptionSettings();
        }
        return instance;
    }
    public void setPrimary(int p0) {
        // STUB
    }
    public void setSecondary(int p0) {
        // STUB
    }
}
