/*
 * Lazily created singleton that draws a status line at x 2, y 2 when the HUD message list is
 * empty.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.GameMidlet;
import main.Hud;

public final class StatusPainter {

	private static StatusPainter instance = null;
	private int textY = 2;

	public static StatusPainter getInstance() {
		if (instance == null) {
			instance = new StatusPainter();
		}
		return instance;
	}

	public final void drawStatus(Graphics g) {

		// At or below 10, energy gains 25 and request index 1 is sent; for example, 8 becomes 33.
		if (GameMidlet.stats.energy <= 10) {
			GameMidlet.stats.energy += 25;
			GameRequestSender.getInstance().sendIndex(1);
		}
		if (Hud.messages.isEmpty()) {
			String toPaint = GameMidlet.hud.labels[ 2 ] + " lượng " + " - " + GameMidlet.hud.label;
			Hud.renderer.setText(toPaint);
			Hud.renderer.drawText(g, toPaint, 2, textY, 0);
		}
	}
}
