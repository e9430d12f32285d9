/*
 * Action that asks the Inventory singleton to refresh.
 */
package unnamed;

final class RefreshAction implements Action
{
    @Override
    public final void execute() {
    	Inventory.getInstance().refresh();
    }
}
