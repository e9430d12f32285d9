/*
 * Action that starts a thread which sends one stored chat line every 3 seconds, cycling through
 * the list. The static running flag is shared by all instances, so executing one built with
 * enabled=false ends the loop. The lines come from GameText.creditText, split on newlines, until
 * setMessages replaces them.
 */
package unnamed;

import java.util.Vector;

import main.Hud;

// Sends the stored messages in turn
final class MessageRotator implements Action, Runnable {
    public static boolean running = false;
    private static Vector messages = OptionToggle.splitLines(GameText.creditText, '\n');
    private int index = 0;
    private boolean enabled;

    public MessageRotator(boolean enabled) {
        this.enabled = enabled;
    }

    public static void setMessages(String msg) {
        if (msg != null) {
            messages = OptionToggle.splitLines(msg, '\n');
        }
    }

    public final void execute() {
        // A disabled instance only clears running; the thread stops after its current sleep and
        // send.
        if (!this.enabled) {
            running = false;
            return;
        } else if (running) {
            // A start while a thread is already running is ignored.
            return;
        }
        running = true;
        new Thread(this).start();
        Hud.showMessage(GameText.autoChatStarted);
    }

    public final void run() {
        running = true;
        while (running) {
            Timing.sleep(3000);
            // A list saved shorter meanwhile wraps by its size; an empty one sends nothing.
            if (!messages.isEmpty())
                GameMenus.sendChat((String) messages.elementAt(this.index % messages.size()));
            this.index++;
            // With 3 messages the index runs 0, 1, 2, 0; with an empty list it is reset to 0 on
            // each pass.
            if (this.index >= messages.size()) {
                this.index = 0;
            }
        }
        Hud.showMessage(GameText.autoChatStopped);
    }
}
