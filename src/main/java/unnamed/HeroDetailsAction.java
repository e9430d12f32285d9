package unnamed;

import java.util.Vector;

/**
 * Shows the pet's stats in the box (StatsPanel) and asks how many to buy; RecruitAction sends
 * one request a unit.
 */
public class HeroDetailsAction implements Action {
    private final Hero hero;

    public HeroDetailsAction(Hero hero) {
        this.hero = hero;
    }

    public void execute() {
        Vector v = new Vector();
        v.addElement(new StatsPanel(null, hero.stats));
        // One tab, named after the pet, that holds only its stats panel.
        MessageBox.getInstance().setTabs(new String[]{hero.name}, new Vector[]{v}, null);
        MessageBox.getInstance().show();
        // The detail lines are rebuilt after show, from name and both prices.
        MessageBox.clear();
        MessageBox.add(Strings.nameLabel + hero.name);
        MessageBox.add(Strings.priceLabel + hero.prices[0] + " " + Strings.coin + " / " + hero.prices[1] + " " + Strings.gold);
        // Input mode 1 limits the quantity prompt to digits.
        GameMenus.openInput(GameText.buyMessages[2], new RecruitAction(hero), 1);
    }
}
