package unnamed;

import java.util.Vector;

import main.Hud;

/**
 * Menu action that applies option 1 to one of two settings, chosen by mode.
 */
class OptionToggle implements MenuAction {
	private byte mode;

	OptionToggle(byte mode) {
		this.mode = mode;
	}

	public final void onSelect() {
		// Any mode other than 0 selects the secondary setting; the no-argument constructor leaves
		// mode at 0.
		if (this.mode == 0) {
			OptionSettings.getInstance().setPrimary(1);
		} else {
			OptionSettings.getInstance().setSecondary(1);
		}
		Hud.refresh();
	}

	OptionToggle() {
		
	}
	
	/**
	 * Splits text into non-empty lines; the separator argument is not used.
	 */
	public static Vector splitLines(String text, char separator) {
		Vector entries = new Vector();
		StringBuffer buffer = new StringBuffer();

		// Consecutive or trailing newlines add no empty entries, and empty text gives an empty
		// Vector. A '\r' stays inside the line.
		for (int index = 0; index < text.length(); index++) {
			char value = text.charAt(index);
			if (value == '\n') {
				if (buffer.length() > 0) {
					entries.addElement(buffer.toString());
				}
				buffer.setLength(0);
			} else {
				buffer.append(value);
			}
		}

		if (buffer.length() > 0) {
			entries.addElement(buffer.toString());
		}

		return entries;
	}
}
