/*
 * Wraps an item action in a confirmation, giving Hud.confirm an ItemActionTask built from the
 * stored type, amount and crop.
 */
package unnamed;

import main.GameMidlet;
import main.Hud;

final class ConfirmActionTask implements Action
{
	private final OwnedItem crop;
	private final int cropIndex;
	private final int actionType;
	private final int amount;
	
	ConfirmActionTask(final OwnedItem crop, final int cropIndex, final int actionType, final int amount) {
		this.crop = crop;
		this.cropIndex = cropIndex;
		this.actionType = actionType;
		this.amount = amount;
	}
	
	@Override
	public final void execute() {
		final ItemTemplate item = Resources.getItem(this.crop.templateId);
		// Nothing happens if the canvas selection has moved off cropIndex, or if action type 0
		// targets a restricted category.
		if (this.cropIndex == GameMidlet.canvas.selectedIndex && (!Resources.isRestricted(item.category) || this.actionType != 0)) {
			Hud.confirm(Strings.actionPrompts[this.actionType], new ItemActionTask(this.actionType, this.amount, this.crop));
		}
	}
}
