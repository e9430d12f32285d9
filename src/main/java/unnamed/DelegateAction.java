/*
 * Adapts a Command to Action by forwarding execute to the stored target.
 */
package unnamed;

final class DelegateAction implements Action
{
	private Command target;

	DelegateAction(Command target) {
		this.target = target;
	}

	@Override
	public final void execute() {
		this.target.execute();
	}
}
