package unnamed;

import java.util.Vector;

/**
 * The home room's callbacks: the room answers from the server reach these, and commands from
 * soft keys, confirm dialogs and text input go to onMenuAction, popup menu rows to handleMenu.
 */
public interface RoomListener {
    void onMenuAction(int id);
    void handleMenu(int id);
}
