package unnamed;


public class PageAction implements Action {
    public PageAction(int p0) {
        // STUB
    }
    public void execute() {
        // STUB
    }
}
