package unnamed;


public class HeroDetailsAction implements Action {
    public HeroDetailsAction(Hero p0) {
        // STUB
    }
    public void execute() {
        // STUB
    }
}
