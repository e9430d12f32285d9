/*
 * Opens a Sprites page: index 0 opens page 4, any other index opens the page stored at
 * levels[index].
 */
package unnamed;

final class FeedAction implements Action
{
	private final int index;
	private final byte[] levels;

	FeedAction(final Sprites sprites, final int index, final byte[] levels) {
		this.index = index;
		this.levels = levels;
	}

	@Override
	public final void execute() {
		if (this.index == 0) {
			Sprites.openPage(4);
			return;
		}
		Sprites.openPage(this.levels[this.index]);
	}
}
