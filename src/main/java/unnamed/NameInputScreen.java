/*
 * Action that shows an LCDUI TextBox for editing the auto-chat lines. On OK the text goes to
 * MessageRotator.setMessages, which splits it on newlines. Both commands return the display to the
 * game canvas. The box and commands are built once and reused on every execute, so the last text
 * stays in the box.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Ticker;

import main.GameMidlet;
import main.Hud;

// Edits the auto-chat messages
final class NameInputScreen implements Action,CommandListener {
    private TextBox textBox;
    private Command cmdOK;
    private Command cmdCancel;

    public NameInputScreen() {
        // The box holds up to 1024 characters, uses non-predictive input and starts empty.
        this.textBox = new TextBox(GameText.autoChatMenu[0], null, 1024, TextField.NON_PREDICTIVE);
        this.cmdOK = new Command(GameText.autoChatMenu[1], Command.OK, 1);
        this.cmdCancel = new Command(GameText.autoChatMenu[2], Command.BACK, 1);
        this.textBox.addCommand(this.cmdOK);
        this.textBox.addCommand(this.cmdCancel);
        this.textBox.setTicker(new Ticker(GameText.autoChatMenu[3]));
        this.textBox.setCommandListener(this);
    }

    public final void commandAction(Command c, Displayable s) {
        // Cancel leaves the stored lines unchanged.
        if (c == this.cmdOK) {
            // Parse Data
            MessageRotator.setMessages(this.textBox.getString());
        }
        // This runs for either command.
        Display.getDisplay(GameMidlet.instance).setCurrent(Hud.canvas);
    }

    public final void execute() {
        Display.getDisplay(GameMidlet.instance).setCurrent(this.textBox);
    }
}
