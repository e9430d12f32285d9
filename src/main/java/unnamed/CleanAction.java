package unnamed;

import java.util.Vector;

import main.Hud;

/**
 * Gives the tonic (item 119) to every weak pet, on its own thread like BattleReportAction; each
 * pet treated or left without tonic gets a bubble.
 */
public class CleanAction implements Action, Runnable {
    public void execute() {
        new Thread(this).start();
    }

    public void run() {
        Hud.showMessage(GameText.medicineMessages[0]);
        Vector f = Inventory.battlers;
        boolean done = false;
        // Only weak pets count; ItemStore.use(119) decides between the request and the no-tonic
        // bubble.
        for (int i = 0; i < f.size(); i++) {
            Battler u = (Battler) f.elementAt(i);
            if (!u.weak) {
                continue;
            }
            if (ItemStore.use(119)) {
                UnitRequestSender.getInstance().useItem(Inventory.ownerId, u.id, 119);
                u.bubble = new SpeechBubble(25, GameText.medicineMessages[2], (byte) 0);
                done = true;
            } else {
                u.bubble = new SpeechBubble(25, GameText.medicineMessages[1], (byte) 0);
            }
            // The bubble sits 45 pixels above the pet.
            u.bubble.setPosition(u.x, u.y - 45);
        }
        // [3] when at least one pet got tonic, otherwise [4], also when no pet was weak.
        Hud.showMessage(done ? GameText.medicineMessages[3] : GameText.medicineMessages[4]);
    }
}
