package unnamed;

/**
 * "Nông trại": back to the farm screen.
 */
public class ProfileAction implements Action {
    /**
     * Shows the one shared farm screen instead of building a new one.
     */
    public void execute() {
        Sprites.getInstance().show();
    }
}
