package unnamed;

import main.Hud;

/**
 * Waters every dry plot that has a crop, on its own thread like AutoTaskAction.
 */
public class MapAction implements Action, Runnable {
    public void execute() {
        // The loop and its requests run off the caller's thread.
        new Thread(this).start();
    }

    public void run() {
        Hud.showMessage(GameText.waterMessages[0]);
        boolean watered = false;
        for (int i = 0; i < Inventory.plots.size(); ++i) {
            Plot plot = (Plot) Inventory.plots.elementAt(i);
            // Empty plots (cropId -1) are skipped even when dry.
            if (plot.dry && plot.cropId != -1) {
                PlotRequests.send(i, -2);
                // Marked locally right away, so a second run does not send for this plot again.
                plot.dry = false;
                watered = true;
            }
        }
        Hud.showMessage(watered ? GameText.waterMessages[1] : GameText.tillMessages[2]);
    }
}
