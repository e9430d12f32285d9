package unnamed;

import main.Hud;

/**
 * My home: asks the server to enter the own home (queue 0); its join answer then loads the room
 * of the menu's area.
 */
public class EnterHomeAction implements Action {
    private final AvatarMapScreen screen;

    public EnterHomeAction(AvatarMapScreen screen) {
        this.screen = screen;
    }

    public void execute() {
        // Noted before the request; Hud.startWait waits for the join answer.
        Sprites.pendingArea = AvatarMapScreen.getAreaId(screen);
        Hud.startWait();
        RoomRequests.getInstance().joinQueue(0);
    }
}
