/*
 * Cures every battler in Inventory.battlers on a background thread. For each ailment flag it uses
 * the matching item through UnitRequestSender if any is in stock, and builds a comma-joined result
 * text that it shows in a bubble above the unit. It then posts one HUD summary, depending on
 * whether any item was used.
 */
package unnamed;

import java.util.Vector;

import main.Hud;

// Treats the units' ailments
final class BattleReportAction implements Action, Runnable {


    public final void execute()  {
        // execute returns at once, and all the requests and messages come from run on the new
        // thread.
        new Thread(this).start();    //new thread
    }

    /**
     * Ailment 0 uses item 121 and ailment 1 item 120, each only while that item's count is
     * positive; each unit's result text goes into a bubble above it.
     */
    public final void run()  {
        String t;
        Vector f = Inventory.battlers;
        Battler u;
        boolean isCured = false;

        for (int i=0;i<f.size();i++) {
            // This message is shown once per battler inside the loop, so with no battlers only the
            // final summary appears.
            Hud.showMessage(GameText.cureMessages[0]);
            u = (Battler) f.elementAt(i);
            t = "";
            if (u.ailments[0]) {
                if (ItemStore.count(121)>0) {
                    UnitRequestSender.getInstance().useItem(Inventory.ownerId, u.id, 121);
                    t = GameText.cureMessages[1];
                    isCured = true;
                }
                else
                    t = GameText.cureMessages[2];
            }
            if (u.ailments[1]) {
                if (ItemStore.count(120)>0) {
                    UnitRequestSender.getInstance().useItem(Inventory.ownerId, u.id, 120);
                    // The separator is added only when ailment 0 already wrote text, so a unit
                    // with both ailments cured gets cureMessages[1] + ", " + cureMessages[3].
                    if (!t.equals(""))
                        t+=", ";
                    t+=GameText.cureMessages[3];
                    isCured = true;
                }
                else {
                    if (!t.equals(""))
                        t+=", ";
                    t+=GameText.cureMessages[4];
                }
            }

            // Display screen message
            if (!t.equals("")) {
                // The bubble sits 45 pixels above the unit's position; a unit with neither ailment
                // gets no new bubble.
                u.bubble = new SpeechBubble(25, t, (byte) 0);
                u.bubble.setPosition(u.x, u.y-45);
            }
        }
        // Notify user
        if (isCured) {
            // isCured is true once any unit had any item request sent.
            Hud.showMessage(GameText.cureMessages[5]);
        }
        else {
            Hud.showMessage(GameText.cureMessages[6]);
        }
    }
}
