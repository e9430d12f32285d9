package unnamed;

import main.Hud;

/**
 * "Xem giờ": how long the farm has been loaded, as "con song D ngay H:MM".
 */
public class AutoCureAction implements Action {
    public void execute() {
        // Minutes since Inventory.since. For example, 1565 min gives 1 day and 2:05 (1565 / 60 =
        // 26, 26 % 24 = 2, 1565 % 60 = 5).
        long m = (System.currentTimeMillis() - Inventory.since) / 60000;
        long min = m % 60;
        Hud.showMessage(GameText.uptimeParts[0] + m / 1440 + GameText.uptimeParts[1] + " " + m / 60 % 24 + GameText.uptimeParts[2] + (min < 10 ? "0" : "") + min);
    }
}
