package unnamed;

/**
 * After the server's notice is read, the farm screen shows again.
 */
public class NoticeAction implements Action {
    /**
     * Holds no state; every run shows the farm sprites screen.
     */
    public void execute() {
        Sprites.getInstance().show();
    }
}
