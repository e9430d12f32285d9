package unnamed;

import main.Hud;

/**
 * Visits the home of the player chosen in the player list.
 */
public class ConfirmPlayerAction implements Action {
    public void execute() {
        // selected is an index into shownPlayers.
        Player p = (Player) PlayerListScreen.shownPlayers.elementAt(PlayerListScreen.getInstance().selected);
        // Set before the request, so the answer can load that area.
        Sprites.pendingArea = p.area;
        Hud.startWait();
        HomeRequests.getInstance().sendName(p.name);
    }
}
