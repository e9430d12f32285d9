/*
 * Shows a titled menu whose first item carries a KeepAliveTask, built from that class's static
 * running flag, followed by an InvokeAction item.
 */
package unnamed;

import java.util.Vector;

import main.Hud;

// Options Menu
final class OptionsMenuAction implements Action {
    public OptionsMenuAction() { }    public final void execute()  {
        Vector v = new Vector();
        // When the task is not running, the item gets label 0 and KeepAliveTask(true); otherwise
        // it gets label 1 and KeepAliveTask(false).
        if (!KeepAliveTask.running) {
            v.addElement(new MenuItem(GameText.autoKissMenu[0], new KeepAliveTask(true)));
        } else {
            v.addElement(new MenuItem(GameText.autoKissMenu[1], new KeepAliveTask(false)));
        }
        v.addElement(new MenuItem(GameText.autoKissMenu[2], new InvokeAction()));
        Hud.showMenu(GameText.autoKissMenu[3], v);
    }

}
