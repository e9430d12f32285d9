/*
 * Action binding an inventory and a slot, passed to Inventory.selectSlot when executed.
 */
package unnamed;

final class SelectAction2 implements Action {
	
	SelectAction2(Inventory owner, int slot) {
		this.owner = owner;
		this.slot = slot;
	}

	public final void execute() {
		Inventory.selectSlot(owner, slot);
	}
	
	private final int slot;
	private Inventory owner;
}
