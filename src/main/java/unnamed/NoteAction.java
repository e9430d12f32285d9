package unnamed;


public class NoteAction implements Action {
    public NoteAction(String p0) {
        // STUB
    }
    public void execute() {
        // STUB
    }
}
