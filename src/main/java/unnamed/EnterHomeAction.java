package unnamed;


public class EnterHomeAction implements Action {
    public EnterHomeAction(AvatarMapScreen p0) {
        // STUB
    }
    public void execute() {
        // STUB
    }
}
