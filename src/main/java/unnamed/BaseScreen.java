package unnamed;

import javax.microedition.lcdui.Graphics;
import main.Engine;
import main.Hud;

/**
 * A full screen with three soft-key commands: left soft key, Fire (centre) and right soft key.
 * A command without an action goes to the screen's onMenuAction when it is a RoomListener.
 */
public class BaseScreen {
    public BaseScreen() {
    }
    public MenuItem centerCommand;
    public MenuItem leftCommand;
    public MenuItem rightCommand;

    /** A key of this frame (an Engine key index). */
    public void keyPressed(int key) {
        if (key == 12)
            runCommand(leftCommand);
        else if (key == 13)
            runCommand(rightCommand);
        else if (key == 5)
            runCommand(centerCommand);
    }

    public void runCommand(MenuItem item) {
        if (item == null)
            return;
        // An action takes priority over the command. With no action on a screen that is not a
        // RoomListener, nothing happens.
        if (item.action != null)
            item.action.execute();
        else if (this instanceof RoomListener)
            ((RoomListener) this).onMenuAction(item.command);
    }

    public void paint(Graphics g) {
        SoftKeys.draw(g, leftCommand, centerCommand, rightCommand);
    }

    public void show() {
        Hud.currentScreen = this;
    }

    /** A touch on the soft key bar works as that soft key. */
    public void update() {
        // The bar starts at the soft key y plus offsetY and spans the full width. The tap is
        // consumed so it is not handled again.
        if (Engine.touchInArea(0, Engine.softKeyPositions[0].y + Engine.offsetY, Engine.screenWidth, Engine.barHeight)
                && Engine.touchPending) {
            Engine.touchPending = false;
            int k = SoftKeys.touchedKey();
            // touchedKey 0 becomes the left soft key, 1 Fire, and anything else the right soft
            // key.
            keyPressed(k == 0 ? 12 : k == 1 ? 5 : 13);
        }
    }
}
