package unnamed;

// Recruit
final class RecruitAction implements Action {
    private Hero u;

    public RecruitAction(Hero _u) {
        u = _u;
    }

    public final void execute()  {
        // The dialog text is the count; each unit is its own request, option 1 while the first
        // price is positive, else 2.
        int x = Integer.parseInt(GameMenus.getPlayerName());
        if (x>0) {
            for (int i=0;i<x;i++) {
                if (u.prices[0]>0) {
                    UnitRequestSender.getInstance().recruit(u, 1);
                } else {
                    UnitRequestSender.getInstance().recruit(u, 2);
                }
            }
        }
    }
}
