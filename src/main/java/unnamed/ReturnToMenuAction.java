/*
 * Switches ScreenManager to screen 0, then closes the HUD menu.
 */
package unnamed;

import main.Hud;

final class ReturnToMenuAction implements Action
{
    @Override
    public final void execute() {
    	ScreenManager.getInstance().setScreen(0);
        Hud.closeMenu();
    }
}
