/*
 * Menu entry that draws a sprite model and, when run on its row, lists the model name, the item
 * name and a built message.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class ObjectMenuItem extends MenuItem {
	
	ObjectMenuItem(String label, Action action, Sprite model, int index, Item entry) {
		super(label, action);
		this.model = model;
		this.index = index;
		this.entry = entry;
	}
	
	public final void paint(Graphics g, int x, int y) {
		model.draw(g, x + MessageBox.cell / 2, y + MessageBox.cell / 2);
	}
	
	public final void execute() {
		// Rows start after the backpack items; with 4 in the backpack, selection 6 matches index
		// 2.
		if (MessageBox.active && index == MessageBox.selected - Inventory.backpack.size()) {
			MessageBox.clear();
			MessageBox.add(model.name);
			MessageBox.add(Strings.itemLabel + entry.name);
			MessageBox.add(Sprites.buildMessage());
		}
	}
	
	private final int index;
	private final Sprite model;
	private final Item entry;
}
