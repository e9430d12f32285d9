/*
 * One class is both the chooser and the seller: the public constructor gives kind -1, whose
 * execute builds one PlayAction per sell option with that option's index as its kind and shows
 * them as a choice; any other kind starts run on a new thread. run walks Inventory.battlers, picks
 * a message for each matching battler, sends a sell request only for grown battlers that are not
 * weak, and reports how many were sent.
 */
package unnamed;

import java.util.Vector;

import main.Hud;

/**
 * Sell: the grid entry asks which pets (GameText.sellOptions: chickens, fish, all); each option
 * sells the grown pets of that kind that are not weak, on its own thread, with a bubble per pet.
 */
public class PlayAction implements Action, Runnable {
    private final int kind;

    public PlayAction() {
        this(-1);
    }

    private PlayAction(int kind) {
        this.kind = kind;
    }

    public void execute() {
        if (kind == -1) {
            Vector v = new Vector();
            for (int i = 0; i < GameText.sellOptions.length; i++) {
                v.addElement(new MenuItem(GameText.sellOptions[i], new PlayAction(i)));
            }
            Hud.showChoice(GameText.actionNames[7], v);
            return;
        }
        new Thread(this).start();
    }

    public void run() {
        Hud.showMessage(GameText.sellMessages[0]);
        Vector f = Inventory.battlers;
        int sold = 0;
        for (int i = 0; i < f.size(); i++) {
            Battler u = (Battler) f.elementAt(i);
            // Kind 2 matches every battler; kinds 0 and 1 match only battlers whose kind is equal.
            if (kind != 2 && u.kind != kind) {
                continue;
            }
            String t;
            if (!u.grown) {
                t = GameText.sellMessages[1];
            } else if (u.weak) {
                t = GameText.sellMessages[2];
            } else {
                UnitRequestSender.getInstance().sell(Inventory.ownerId, u.id);
                t = GameText.sellMessages[3];
                sold++;
            }
            // Every matching battler gets a bubble 45 pixels above it, whether or not it was sold.
            u.bubble = new SpeechBubble(25, t, (byte) 0);
            u.bubble.setPosition(u.x, u.y - 45);
        }
        if (sold > 0) {
            Hud.showMessage(GameText.sellMessages[4] + sold + GameText.sellMessages[5]);
        } else {
            Hud.showMessage(GameText.sellMessages[6]);
        }
    }
}
