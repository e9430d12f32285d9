package unnamed;


public class TargetAction implements Action {
    public TargetAction(int p0) {
        // STUB
    }
    public void execute() {
        // STUB
    }
}
