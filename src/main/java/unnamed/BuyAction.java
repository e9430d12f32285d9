package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * One pet for sale in the buy box (UnitListAction): the cell shows its name, the focused cell
 * fills the details with name and prices, choosing it runs the action (HeroDetailsAction).
 * In the room's shop (AvatarMapScreen.searchItems) it is the row of item definition index: it
 * puts the item under the cursor, to be placed with the left soft key (ApplyChangeAction).
 */
public class BuyAction extends MenuItem implements Action {
    private Hero hero;
    private final int index;
    private AvatarMapScreen screen;
    private String query;

    /**
     * Pet row: screen stays null, so execute fills the details instead of placing an item.
     */
    public BuyAction(String label, Action action, Hero hero, int index) {
        super(label, action);
        this.hero = hero;
        this.index = index;
    }

    /**
     * Shop row: no label and no hero. paint reads hero.name, so it is not meant for this row.
     */
    public BuyAction(AvatarMapScreen screen, int index, String query) {
        super(null, 0);
        this.screen = screen;
        this.index = index;
        this.query = query;
    }

    public void paint(Graphics g, int x, int y) {
        // x, y is the cell's top-left corner; the name is centred in a cell of MessageBox.cell
        // pixels.
        g.drawString(hero.name, x + MessageBox.cell / 2, y + MessageBox.cell / 2, Graphics.HCENTER | Graphics.BASELINE);
    }

    public void execute() {
        // A set screen marks a shop row. It arms placement: the cursor carries item index and the
        // left key places it.
        if (screen != null) {
            AvatarMapScreen.setSelectedDef(screen, index);
            AvatarMapScreen.setEditing(screen, true);
            AvatarMapScreen.setPlacing(screen, true);
            AvatarMapScreen.refreshCursor(screen);
            screen.leftCommand = new MenuItem(Strings.place, new ApplyChangeAction(new ItemPicker(screen), index, query));
            screen.centerCommand = null;
            screen.rightCommand = new MenuItem(Strings.back, 4);
        } else if (MessageBox.active && index == MessageBox.selected) {
            MessageBox.clear();
            MessageBox.add(Strings.nameLabel + hero.name);
            // prices[0] is in coins, prices[1] in gold.
            MessageBox.add(Strings.priceLabel + hero.prices[0] + " " + Strings.coin + " / " + hero.prices[1] + " " + Strings.gold);
            MessageBox.add(label);
        }
    }
}
