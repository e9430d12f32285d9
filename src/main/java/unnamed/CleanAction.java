package unnamed;


public class CleanAction implements Action {
    public void execute() {
        // STUB
    }
}
