package unnamed;


public class MapAction implements Action {
    public void execute() {
        // STUB
    }
}
