package unnamed;


public class CategoryAction implements Action {
    public CategoryAction(AvatarMapScreen p0, String p1) {
        // STUB
    }
    public void execute() {
        // STUB
    }
}
