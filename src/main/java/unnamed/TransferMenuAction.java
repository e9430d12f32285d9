package unnamed;


public class TransferMenuAction implements Action {
    public void execute() {
        // STUB
    }
}
