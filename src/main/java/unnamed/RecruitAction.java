/*
 * Reads a count from the input dialog and sends that many single recruit requests for the hero.
 */
package unnamed;

// Recruit
final class RecruitAction implements Action {
    private Hero hero;

    public RecruitAction(Hero hero) {
        this.hero = hero;
    }

    public final void execute()  {
        // parseInt throws NumberFormatException on non-numeric text; a count of zero or less sends
        // nothing.
        int count = Integer.parseInt(GameMenus.getInputText());
        if (count>0) {
            for (int i=0;i<count;i++) {
                // recruit gets 1 when the hero's first price is positive, and 2 otherwise.
                if (hero.prices[0]>0) {
                    UnitRequestSender.getInstance().recruit(hero, 1);
                } else {
                    UnitRequestSender.getInstance().recruit(hero, 2);
                }
            }
        }
    }
}
