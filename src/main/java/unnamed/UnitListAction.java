package unnamed;

import java.util.Vector;

final class UnitListAction implements Action {

    public final void execute() {
        Vector w = new Vector();
        Hero u;
        BuyAction v;
        // One buy entry per hero with its index, shown under a single tab after the box is
        // cleared.
        for (int i=0; i<Assets.heroes.size(); i++) {
            u = (Hero) Assets.heroes.elementAt(i);
            Inventory.getInstance();
            v = new BuyAction(GameText.buyMessages[0],
                    new HeroDetailsAction(u), u, i);
            w.addElement(v);
        }

		MessageBox.getInstance().clear();
		MessageBox.getInstance().setTabs(new String[]{GameText.buyMessages[1]},
			new Vector[]{w}, null);
		MessageBox.getInstance().show();
    }
}
