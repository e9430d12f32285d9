package unnamed;

import main.Hud;

/**
 * Kills weeds (herbicide, item 122) and bugs (insecticide, item 123) on every plot, one item a
 * plot. A product that runs out becomes a note when something was done, else the message.
 */
public class BagAction implements Action, Runnable {
    public void execute() {
        // Runs on its own thread so the item uses and plot requests do not hold up the frame loop.
        new Thread(this).start();
    }

    public void run() {
        Hud.showMessage(GameText.weedMessages[0]);
        boolean done = false;
        String t = null;
        // Both checks run on every plot. A product that runs out does not stop the loop, and t
        // keeps the last shortage text.
        for (int i = 0; i < Inventory.plots.size(); ++i) {
            Plot plot = (Plot) Inventory.plots.elementAt(i);
            if (plot.weeds) {
                if (ItemStore.use(122)) {
                    PlotRequests.send(i, 122);
                    // The flags are cleared locally right after sending, not when the server
                    // answers.
                    plot.weeds = false;
                    done = true;
                } else {
                    t = GameText.weedMessages[1];
                }
            }
            if (plot.bugs) {
                if (ItemStore.use(123)) {
                    PlotRequests.send(i, 123);
                    plot.bugs = false;
                    done = true;
                } else {
                    t = GameText.weedMessages[2];
                }
            }
        }
        // Something was done despite a shortage: the done message, with the shortage as a note
        // action.
        if (done) {
            if (t != null) {
                Hud.showMessage(GameText.weedMessages[3], new NoteAction(GameText.noteColon + t));
            } else {
                Hud.showMessage(GameText.weedMessages[3]);
            }
        } else {
            Hud.showMessage(t != null ? t : GameText.weedMessages[4]);
        }
    }
}
