package unnamed;

import main.Hud;

/**
 * "Đăng xuất": ends the session by closing the connection to the server.
 */
public class ShopAction implements Action {
    public void execute() {
        // Closes first, so the message appears after the connection is gone.
        Connection.getInstance().close();
        Hud.showMessage(Strings.disconnect);
    }
}
