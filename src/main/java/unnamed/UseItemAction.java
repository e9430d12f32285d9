/*
 * Action that asks ItemService to use one unit of the given item template, by its id.
 */
package unnamed;

final class UseItemAction implements Action
{
	private final ItemTemplate item;
	
	UseItemAction(final ItemTemplate item) {
		this.item = item;
	}
	
    @Override
    public final void execute() {
    	ItemService.getInstance().useItem(this.item.id, 1);
    }
}
