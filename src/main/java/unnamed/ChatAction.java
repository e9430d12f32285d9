package unnamed;


public class ChatAction implements Action {
    public void execute() {
        // STUB
    }
}
