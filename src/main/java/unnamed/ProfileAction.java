package unnamed;


public class ProfileAction implements Action {
    public void execute() {
        // STUB
    }
}
