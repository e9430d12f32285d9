package unnamed;


public class ConfirmPlayerAction implements Action {
    public void execute() {
        // STUB
    }
}
