package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * One pet for sale in the buy box (UnitListAction): the cell shows its name, the focused cell
 * fills the details with name and prices, choosing it runs the action (HeroDetailsAction).
 */
public class BuyAction extends MenuItem {
    private final Hero hero;
    private final int index;

    public BuyAction(String label, Action action, Hero hero, int index) {
        super(label, action);
        this.hero = hero;
        this.index = index;
    }

    public void paint(Graphics g, int x, int y) {
        g.drawString(hero.name, x + MessageBox.cell / 2, y + MessageBox.cell / 2, Graphics.HCENTER | Graphics.BASELINE);
    }

    public void execute() {
        if (MessageBox.active && index == MessageBox.selected) {
            MessageBox.clear();
            MessageBox.add(Strings.nameLabel + hero.name);
            MessageBox.add(Strings.priceLabel + hero.prices[0] + " " + Strings.coin + " / " + hero.prices[1] + " " + Strings.gold);
            MessageBox.add(label);
        }
    }
}
