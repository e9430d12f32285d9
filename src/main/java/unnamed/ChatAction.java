/*
 * execute starts run on a new thread, so the sowing loop and its messages do not block the caller.
 */
package unnamed;

import main.Hud;

/**
 * Sows the bare plots (state 0, no crop) with the seeds of the stock, in the order of the shop
 * items, one seed a plot.
 */
public class ChatAction implements Action, Runnable {
    public void execute() {
        new Thread(this).start();
    }

    public void run() {
        Hud.showMessage(GameText.seedMessages[0]);
        boolean sown = false;
        boolean empty = false;
        // empty turns true on a bare plot and false once a seed is sown there, so a bare plot with
        // no usable seed stops the outer loop.
        for (int i = 0; i < Inventory.plots.size() && !empty; ++i) {
            Plot plot = (Plot) Inventory.plots.elementAt(i);
            if (plot.state != 0 || plot.cropId != -1) {
                continue;
            }
            empty = true;
            for (int j = 0; j < Inventory.backpack.size() && empty; j++) {
                Item seed = (Item) Inventory.backpack.elementAt(j);
                if (seed.seed && ItemStore.use(seed.id)) {
                    PlotRequests.send(i, seed.id);
                    plot.cropId = seed.id;
                    plot.state = 1;
                    sown = true;
                    empty = false;
                }
            }
        }
        // Not sown and empty means no seed was found, not sown otherwise means no bare plot was
        // found, and sown and empty adds a note that the seeds ran out.
        if (!sown) {
            Hud.showMessage(empty ? GameText.seedMessages[1] : GameText.seedMessages[3]);
        } else if (empty) {
            Hud.showMessage(GameText.seedMessages[2], new NoteAction(GameText.noteColon + GameText.storageEmptySeeds));
        } else {
            Hud.showMessage(GameText.seedMessages[2]);
        }
    }
}
