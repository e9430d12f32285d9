/*
 * execute only checks the stock of item 124 on the calling thread. run then works on its own
 * thread: for each matching weak plot it spends one item, sends the plot request and clears the
 * weak flag, and at the end it reports the outcome.
 */
package unnamed;

import main.Hud;

/**
 * Fertilises (item 124) the weak plots: every plot for -1, else only the plot of that index.
 */
public class TargetAction implements Action, Runnable {
    private final int target;

    public TargetAction(int target) {
        this.target = target;
    }

    public void execute() {
        if (ItemStore.count(124) <= 0) {
            Hud.showMessage(GameText.fertilizerMessages[0]);
            return;
        }
        new Thread(this).start();
    }

    public void run() {
        Hud.showMessage(GameText.fertilizerMessages[1]);
        boolean done = false;
        boolean ranOut = false;
        for (int i = 0; i < Inventory.plots.size(); ++i) {
            Plot plot = (Plot) Inventory.plots.elementAt(i);
            if ((target == -1 || target == i) && plot.weak) {
                if (ItemStore.use(124)) {
                    PlotRequests.send(i, 124);
                    plot.weak = false;
                    done = true;
                } else {
                    ranOut = true;
                }
            }
        }
        // done false covers both no weak plot matching and the stock running out before the first
        // one; done with ranOut means some plots went unfertilised.
        if (!done) {
            Hud.showMessage(GameText.fertilizerMessages[4]);
        } else if (ranOut) {
            Hud.showMessage(GameText.fertilizerMessages[3], new NoteAction(GameText.noteColon + GameText.fertilizerMessages[2]));
        } else {
            Hud.showMessage(GameText.fertilizerMessages[3]);
        }
    }
}
