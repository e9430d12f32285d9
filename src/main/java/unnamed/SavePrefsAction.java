package unnamed;

import main.Hud;

/**
 * Keeps the room preferences (one byte 0/1 per option) in the RMS record "avatarPrefs" and closes
 * the options popup.
 */
public class SavePrefsAction implements Action {
    private final OptionEntry[] values;

    public SavePrefsAction(OptionEntry[] values) {
        this.values = values;
    }

    public void execute() {
        // One byte per option in array order. Reordering the options changes what a saved record
        // means.
        byte[] data = new byte[values.length];
        for (int i = 0; i < values.length; i++)
            data[i] = (byte) (values[i].checked ? 1 : 0);
        Storage.saveRecord("avatarPrefs", data);
        // Closes the popup only after the record is written.
        Hud.activeDialog = null;
    }
}
