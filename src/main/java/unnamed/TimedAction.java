package unnamed;

import main.Hud;

/**
 * "Rút tiền nhanh": asks the server to withdraw the given amount at once.
 */
public class TimedAction implements Action {
    private final int amount;

    public TimedAction(int amount) {
        this.amount = amount;
    }

    public void execute() {
        // The request goes out without waiting for a reply; the message shows the amount asked
        // for.
        GameRequestSender.getInstance().sendCount(amount);
        Hud.showMessage(GameText.atm + ": " + amount);
    }
}
