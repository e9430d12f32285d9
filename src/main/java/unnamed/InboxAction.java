/*
 * Each instance runs one step of the account flow and builds the next step's instance for a prompt
 * or menu row. The account and password typed earlier travel in that new object's fields, not in
 * shared state.
 */
package unnamed;

import java.util.Vector;

import main.Hud;

/**
 * "Chuyển nv": the accounts saved in RecordStorage as popup rows (choosing one logs in with it)
 * and a row that adds one through the account and password prompts.
 */
public class InboxAction implements Action {
    /** 0 the list, 1 add (ask the account), 2 account entered, 3 password entered, 4 switch. */
    private final int step;
    private final String user;
    private final String pass;

    public InboxAction() {
        this(0, null, null);
    }

    private InboxAction(int step, String user, String pass) {
        this.step = step;
        this.user = user;
        this.pass = pass;
    }

    public void execute() {
        // Read on every step; in each entry e[0] is the account and e[1] the password, which step
        // 4 receives.
        Vector saved = RecordStorage.getEntries();
        switch (step) {
            case 0: {
                Vector v = new Vector();
                for (int i = 0; i < saved.size(); i++) {
                    String[] e = (String[]) saved.elementAt(i);
                    v.addElement(new MenuItem(e[0], new InboxAction(4, e[0], e[1])));
                }
                v.addElement(new MenuItem(GameText.addStaff, new InboxAction(1, null, null)));
                Hud.showMenu(GameText.accountMessages[5], v);
                break;
            }
            case 1:
                Hud.inputDialog.open(GameText.accountMessages[0], new InboxAction(2, null, null), 0);
                break;
            case 2: {
                String name = GameMenus.getInputText();
                // A name equal (case-sensitive) to a saved account ends the flow with a message
                // before the password is asked.
                for (int i = 0; i < saved.size(); i++) {
                    if (((String[]) saved.elementAt(i))[0].equals(name)) {
                        Hud.showMessage(GameText.accountMessages[2]);
                        return;
                    }
                }
                // Mode 3 makes the box a password field; the account just typed rides along in the
                // new action.
                Hud.inputDialog.open(GameText.accountMessages[1], new InboxAction(3, name, null), 3);
                break;
            }
            case 3:
                // user comes from step 2; the password is whatever the box holds now.
                RecordStorage.save(user, GameMenus.getInputText());
                Hud.showMessage(GameText.accountMessages[3]);
                break;
            // Step 4, and any other step value, logs in with the row's saved account and password.
            default:
                Hud.showMessage(GameText.accountMessages[7]);
                GameMenus.beginSession(user, pass);
        }
    }
}
