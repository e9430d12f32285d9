package unnamed;


public class BagAction implements Action {
    public void execute() {
        // STUB
    }
}
