/*
 * Menu entry for a hint: draws its icon frame and, when run on its row, fills the message box with
 * the hint's details.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.GameMidlet;

final class HintMenuItem extends MenuItem {
	
		HintMenuItem(String label, Action action, int index, String[] texts) {
			super(label, action);
			this.index = index;
			this.texts = texts;
		}
	
		public final void paint(Graphics g, int x, int y) {
			Sprites.hintIcon.draw(index, x + MessageBox.cell / 2, y + MessageBox.cell / 2, 0, 3, g);
		}
	
		public final void execute() {
			// Hint rows come after the carried items, so with 3 carried, selection 5 matches index
			// 2.
			if (MessageBox.active && MessageBox.selected - Player.current().carried.size() == index) {
				MessageBox.clear();
				MessageBox.add(Strings.hintTitle + Strings.hints[index]);
				MessageBox.add(Strings.textPrefix + texts[index] + Strings.suffix);
				MessageBox.add(Strings.labelPrefix + GameMidlet.hud.label);
			}
		}
	
	private final int index;
	private final String[] texts;
}
