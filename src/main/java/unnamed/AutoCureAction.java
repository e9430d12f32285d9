package unnamed;


public class AutoCureAction implements Action {
    public void execute() {
        // STUB
    }
}
