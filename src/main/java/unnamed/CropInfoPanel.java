/*
 * A menu entry for one owned item. paint draws its icon and a bar of what remains. execute, while
 * this slot is selected in an open MessageBox, refills that box with condition, name, an optional
 * note and either a description or a level.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class CropInfoPanel extends MenuItem {
    private final OwnedItem crop;
    private final int slot;
    private final int mode;
    
    CropInfoPanel(final String name, final Action action, final OwnedItem crop, final int slot, final int mode) {
        super(name, action);
        this.crop = crop;
        this.slot = slot;
        this.mode = mode;
    }
    
    public final void paint(final Graphics g, final int x, final int y) {
        Resources.getItem(this.crop.templateId).drawIcon(g, x + MessageBox.cell / 2, y + MessageBox.cell / 2, 3);
        // Bar background, then the part that is still left
        Draw.fillRect(x + 3, y + MessageBox.cell - 3 * Menu.scale, MessageBox.cell - 5, 2 * Menu.scale, 1, g);
        // Bar width drops with usedPercent: a cell of 45 gives a 40-pixel track, and usedPercent
        // 25 leaves 40 - 25*40/100 = 30.
        Draw.fillRect(x + 3, y + MessageBox.cell - 3 * Menu.scale, MessageBox.cell - 5 - this.crop.usedPercent * (MessageBox.cell - 5) / 100, 2 * Menu.scale, 11907085, g);
    }
    
    public final void execute() {
        if (MessageBox.active && this.slot == MessageBox.selected) {
            final ItemTemplate item = Resources.getItem(this.crop.templateId);
            MessageBox.clear();
            // Condition is 100 minus usedPercent, so 25 used shows 75%.
            MessageBox.add(Strings.conditionLabel + (100 - this.crop.usedPercent) + "%");
            MessageBox.add(item.name);
            if (this.crop.note != null && !this.crop.note.equals("")) {
                MessageBox.add(this.crop.note);
            }
            // Mode 0 adds a description; other modes add a level, except that a parent id of -2
            // adds nothing more.
            if (this.mode == 0) {
                MessageBox.add(Strings.itemInfoLabels[2] + ": " + Resources.describe(item));
            }
            else if (item.parentId != -2) {
                // A non-negative parent id means the level is stored on the parent template
                byte level = ((LeveledItem)((item.parentId >= 0) ? Resources.getItem(item.parentId) : item)).level;
                MessageBox.add(Strings.itemInfoLabels[2] + ": " + level);
            }
        }
    }
}
