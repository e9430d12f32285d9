/*
 * Action that reloads the shared sprites whenever it is executed.
 */
package unnamed;

final class RefreshAction2 implements Action {

	public final void execute() {
		Sprites.refreshSprites();
	}
}
