package unnamed;


public class SettingsAction implements Action {
    public void execute() {
        // STUB
    }
}
