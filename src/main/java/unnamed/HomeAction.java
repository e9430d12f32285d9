package unnamed;

/**
 * "Chăm sóc": opens the care grid.
 */
public class HomeAction implements Action {
    public void execute() {
        // Builds and shows the care grid each time it runs.
        GameMenus.buildHelpMenu();
    }
}
