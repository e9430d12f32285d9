/*
 * Lists every hero in Assets.heroes as a buy row in a single-tab MessageBox, which is cleared,
 * filled and then shown.
 */
package unnamed;

import java.util.Vector;

final class UnitListAction implements Action {

    public final void execute() {
        Vector rows = new Vector();
        Hero hero;
        BuyAction row;
        for (int i=0; i<Assets.heroes.size(); i++) {
            hero = (Hero) Assets.heroes.elementAt(i);
            // Each row carries the hero, its list index and a HeroDetailsAction for it.
            row = new BuyAction(GameText.buyMessages[0],
                    new HeroDetailsAction(hero), hero, i);
            rows.addElement(row);
        }

		MessageBox.getInstance().clear();
		MessageBox.getInstance().setTabs(new String[]{GameText.buyMessages[1]},
			new Vector[]{rows}, null);
		MessageBox.getInstance().show();
    }
}
