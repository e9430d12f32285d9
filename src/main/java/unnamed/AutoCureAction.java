package unnamed;

import main.Hud;

/**
 * "Xem giờ": how long the farm has been loaded, as "con song D ngay H:MM".
 */
public class AutoCureAction implements Action {
    public void execute() {
        long m = (System.currentTimeMillis() - Inventory.since) / 60000;
        long min = m % 60;
        Hud.showMessage(GameText.hoursSuffix[0] + m / 1440 + GameText.hoursSuffix[1] + " " + m / 60 % 24 + GameText.hoursSuffix[2] + (min < 10 ? "0" : "") + min);
    }
}
