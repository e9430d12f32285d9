package unnamed;

import main.Hud;

/**
 * Keys of the room beyond its soft keys: '#' opens the chat input; OK sends the text through the
 * room's sendMessage.
 */
public class KeyDispatcher implements Action {
    private static KeyDispatcher instance;
    private RoomListener target;

    public static KeyDispatcher getInstance() {
        if (instance == null) {
            instance = new KeyDispatcher();
        }
        return instance;
    }

    /** key is an Engine key index ('#' is 11). */
    public void handle(int key, BaseScreen screen) {
        if (key == 11) {
            // The screen must be a RoomListener; it is kept so execute, run on OK, sends to it.
            target = (RoomListener) screen;
            Hud.inputDialog.open(Strings.chat, this, 0);
        }
    }

    public void execute() {
        // The shared field holds the text just confirmed.
        target.sendMessage(Hud.inputDialog.field.getText());
    }
}
