/*
 * Closes the HUD menu and shows the MenuScreen instance.
 */
package unnamed;

import main.Hud;

// MenuAction
final class ResetAction implements Action {

    public final void execute() {
        Hud.closeMenu();
        MenuScreen.getInstance().show();
    }
}
