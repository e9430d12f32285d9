package unnamed;

import main.GameMidlet;

/**
 * "Thoát": ends the MIDlet. The tool menu builds it with 8, the number of its entries.
 */
public class PageAction implements Action {
    private final int page;

    public PageAction(int page) {
        this.page = page;
    }

    public void execute() {
        // destroyApp runs first to end the game's own work; notifyDestroyed then tells the
        // platform the MIDlet has ended.
        GameMidlet.instance.destroyApp(true);
        GameMidlet.instance.notifyDestroyed();
    }
}
