package unnamed;


public class VisitAction implements Action {
    public void execute() {
        // STUB
    }
}
