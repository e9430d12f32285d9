package unnamed;


public class SavePrefsAction implements Action {
    public SavePrefsAction(OptionEntry[] p0) {
        // STUB
    }
    public void execute() {
        // STUB
    }
}
