/*
 * Menu entry that draws an inventory item's sprite and, when executed on its selected row, fills
 * the message box with that item's details.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class ChoiceMenuItem extends MenuItem {
	
	ChoiceMenuItem(String label, Action action, int index) {
		super(label, action);
		this.index = index;
		// Looked up once at construction, so index must be valid for Inventory.items().
		entry = (Item)Inventory.items().elementAt(index);
	}
	
	public final void paint(Graphics g, int x, int y) {
		Assets.sprite(entry.id).draw(g, 7, x + MessageBox.cell / 2, y + MessageBox.cell / 2, Graphics.HCENTER | Graphics.VCENTER);
	}
	
	public final void execute() {
		if (MessageBox.active && index == MessageBox.selected) {
			MessageBox.clear();
			MessageBox.add(entry.description);
			MessageBox.add(Strings.itemLabel + entry.name);
		}
	}
	
	private final int index;
	private Item entry;
}
