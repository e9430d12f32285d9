/*
 * One shared instance, created on the first getInstance call, holds both values; the setters only
 * assign, so both read 0 until set.
 */
package unnamed;


/**
 * The two option values that OptionToggle sets.
 */
public class OptionSettings {
    public int primary;
    public int secondary;
    private static OptionSettings instance;
    public static OptionSettings getInstance() {
        if (instance == null) {
            instance = new OptionSettings();
        }
        return instance;
    }
    public void setPrimary(int value) {
        primary = value;
    }
    public void setSecondary(int value) {
        secondary = value;
    }
}
