package unnamed;


public class AutoFeedAction implements Action {
    public void execute() {
        // STUB
    }
}
