package unnamed;


public class NoticeAction implements Action {
    public void execute() {
        // STUB
    }
}
