/*
 * Menu action that opens the map screen's item dialog for one item and name, after saving the
 * current cursor as the previous position.
 */
package unnamed;

// Placement selection
final class ApplyChangeAction implements Action {

    private ItemPicker picker;
    private final int item;
    private final String name;

    ApplyChangeAction(ItemPicker picker,int item,String name)
    {
        this.picker = picker;
        this.item = item;
        this.name = name;
    }

    public final void execute()
    {
        // MapSizeAction acts on this saved position only when the previous X is not -1, so it is
        // recorded before the dialog opens.
        AvatarMapScreen.setPrevX(picker.screen, AvatarMapScreen.getCursorX(picker.screen));
        AvatarMapScreen.setPrevY(picker.screen, AvatarMapScreen.getCursorY(picker.screen));
        AvatarMapScreen.openItemDialog(picker.screen, item, name);
    }
}
