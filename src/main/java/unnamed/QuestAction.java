/*
 * execute starts a new thread, which shows a start message, sends action -3 for each plot in state
 * 5 and sets that plot to 6.
 */
package unnamed;

import main.Hud;

/**
 * Harvests every ripe plot (state 5); a harvested plot waits to be tilled (state 6).
 */
public class QuestAction implements Action, Runnable {
    public void execute() {
        new Thread(this).start();
    }

    public void run() {
        Hud.showMessage(GameText.harvestMessages[0]);
        boolean harvested = false;
        for (int i = 0; i < Inventory.plots.size(); ++i) {
            Plot plot = (Plot) Inventory.plots.elementAt(i);
            if (plot.state == 5) {
                PlotRequests.send(i, -3);
                plot.state = 6;
                harvested = true;
            }
        }
        // Message 1 if any plot was harvested, otherwise message 2, which also covers an empty
        // plot list.
        Hud.showMessage(harvested ? GameText.harvestMessages[1] : GameText.harvestMessages[2]);
    }
}
