/*
 * Holds the AvatarMapScreen it was built with; nothing more.
 */
package unnamed;


public class ItemPicker {
    public AvatarMapScreen screen;
    public ItemPicker(AvatarMapScreen screen) {
        this.screen = screen;
    }
}
