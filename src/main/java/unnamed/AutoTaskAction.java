/*
 * Walks Inventory.plots by index. Every plot with state 6 or more gets PlotRequests.send(index,
 * -1) and is reset locally to state 0, tile 34 and no crop. Messages from GameText.tillMessages
 * mark the start and the outcome.
 */
package unnamed;

import main.Hud;

/**
 * Tilling runs on a new thread so execute returns at once while requests go out.
 */
final class AutoTaskAction implements Action, Runnable
{
    @Override
    public final void execute() {
        new Thread(this).start();
    }
    
    @Override
    public final void run() {
        Hud.showMessage(GameText.tillMessages[0]);
        boolean tilled = false;
        for (int i = 0; i < Inventory.plots.size(); ++i) {
            final Plot plot;
            if ((plot = (Plot)Inventory.plots.elementAt(i)).state >= 6) {
                PlotRequests.send(i, -1);
                tilled = true;
                plot.state = 0;
                plot.tile = 34;
                plot.cropId = -1;
            }
            else if (plot.cropId == -1) {
                // This branch is reached by plots below state 6 that hold no crop: they get the
                // same local reset but no request, and do not count as tilled.
                plot.state = 0;
                plot.tile = 34;
            }
        }
        if (tilled) {
            Hud.showMessage(GameText.tillMessages[1]);
        }
        else {
            Hud.showMessage(GameText.tillMessages[2]);
        }
    }
}
