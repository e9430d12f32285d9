package unnamed;


public class QuestAction implements Action {
    public void execute() {
        // STUB
    }
}
