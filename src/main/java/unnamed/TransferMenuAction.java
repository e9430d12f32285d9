package unnamed;

/**
 * Leaves the storage box: the lists are dropped and the room shows again.
 */
public class TransferMenuAction implements Action {
    public void execute() {
        // The box lists are cleared before the room is shown again.
        AvatarMapScreen.getInstance().clearLists();
        AvatarMapScreen.getInstance().show();
    }
}
