package unnamed;


public class HomeAction implements Action {
    public void execute() {
        // STUB
    }
}
