package unnamed;

/**
 * Visit: the room screen takes over and asks for the name of the player whose home to enter in
 * the menu's area (its command 101 reaches the room's onMenuAction).
 */
public class VisitAction implements Action {
    public void execute() {
        // Read before show(), so the visit uses the area the menu was opened in.
        Sprites.pendingArea = AvatarMapScreen.getAreaId(AvatarMapScreen.getInstance());
        AvatarMapScreen.getInstance().show();
        AvatarMapScreen.openDialog();
    }
}
