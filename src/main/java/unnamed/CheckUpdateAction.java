package unnamed;

// Opens the pets menu
final class CheckUpdateAction implements Action {

    /**
     * Only opens the pets grid of feed, cure, medicine and sell actions.
     */
    public final void execute() {
        GameMenus.buildPetsMenu();
    }
}
