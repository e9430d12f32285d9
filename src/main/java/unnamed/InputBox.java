package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import main.GameMidlet;
import main.Hud;

/**
 * Text entry in the phone's own text box. Mode 1 takes a number, 3 a password, others any text.
 * OK keeps the text in field and runs the action, or sends the command to the current screen's
 * onMenuAction; Cancel only goes back.
 */
public class InputBox implements CommandListener {
    /**
     * Shared across opens; it keeps the last confirmed text until the next OK.
     */
    public InputField field = new InputField();
    public boolean visible;
    public TextBox box;
    private Action action;
    private int command;

    public void open(String title, int command, int mode) {
        open(title, null, command, mode);
    }

    public void open(String title, Action action, int mode) {
        // Command -1 here because the action, not the screen, handles OK.
        open(title, action, -1, mode);
    }

    private void open(String title, Action action, int command, int mode) {
        this.action = action;
        this.command = command;
        int constraints = mode == 1 ? TextField.NUMERIC : mode == 3 ? TextField.PASSWORD : TextField.ANY;
        // A new box each time, so it starts empty and holds at most 256 characters.
        box = new TextBox(title, "", 256, constraints);
        box.addCommand(new Command(Strings.ok, Command.OK, 1));
        box.addCommand(new Command(Strings.cancel, Command.BACK, 1));
        box.setCommandListener(this);
        visible = true;
        Display.getDisplay(GameMidlet.instance).setCurrent(box);
    }

    public void commandAction(Command c, Displayable d) {
        // Any command closes the box and returns to the game canvas before anything else.
        visible = false;
        Display.getDisplay(GameMidlet.instance).setCurrent(Hud.canvas);
        if (c.getCommandType() != Command.OK)
            return;
        // Only OK stores the text, so Cancel leaves the previous text in field.
        field.setText(box.getString());
        // An action takes precedence; otherwise only a RoomListener screen gets the command, and
        // any other screen ignores OK.
        if (action != null)
            action.execute();
        else if (Hud.currentScreen instanceof RoomListener)
            ((RoomListener) Hud.currentScreen).onMenuAction(command);
    }
}
