package unnamed;


public class TimedAction implements Action {
    public TimedAction(int p0) {
        // STUB
    }
    public void execute() {
        // STUB
    }
}
