package unnamed;

// Opens the rank menu
final class CheckUpdateAction implements Action {

    /**
     * Only opens the rank grid of status, battle, clean and play actions.
     */
    public final void execute() {
        GameMenus.buildRankMenu();
    }
}
