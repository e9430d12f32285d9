/*
 * Shows a popup titled autoChatOptions[6] with four rows, each holding its own Action: name input,
 * MessageRotator on and off, and a help note.
 */
package unnamed;

import java.util.Vector;

import main.Hud;

/**
 * "Auto Chat": set the lines, start, stop, help.
 */
public class AutoFeedAction implements Action {
    public void execute() {
        Vector v = new Vector();
        v.addElement(new MenuItem(GameText.autoChatOptions[0], new NameInputScreen()));
        v.addElement(new MenuItem(GameText.autoChatOptions[1], new MessageRotator(true)));
        v.addElement(new MenuItem(GameText.autoChatOptions[2], new MessageRotator(false)));
        // Entries 4 and 5 make up the help text, one per line.
        v.addElement(new MenuItem(GameText.autoChatOptions[3], new NoteAction(GameText.autoChatOptions[4] + "\n" + GameText.autoChatOptions[5])));
        Hud.showMenu(GameText.autoChatOptions[6], v);
    }
}
