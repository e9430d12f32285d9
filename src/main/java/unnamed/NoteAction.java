package unnamed;

import main.Hud;

/**
 * Shows its note as a message, e.g. after the feed result.
 */
public class NoteAction implements Action {
    private final String note;

    public NoteAction(String note) {
        this.note = note;
    }

    /**
     * Runs the same note on every execution.
     */
    public void execute() {
        Hud.showMessage(note);
    }
}
