package unnamed;


public class InboxAction implements Action {
    public void execute() {
        // STUB
    }
}
