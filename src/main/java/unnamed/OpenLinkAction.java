/*
 * Action that hands its stored URL to the midlet to open when executed.
 */
package unnamed;

import main.GameMidlet;

final class OpenLinkAction implements Action {
	
	OpenLinkAction(String url) {
		target = url;
	}

	public final void execute() {
		GameMidlet.openUrl(target);
	}
	
	private final String target;
}
