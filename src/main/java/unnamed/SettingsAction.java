package unnamed;

/**
 * "Công trình": the home area menu (my home or visit). The homes are area 0.
 */
public class SettingsAction implements Action {
    public void execute() {
        // Called before the menu opens. Its result is not kept.
        Player.current();
        AvatarMapScreen.getInstance().openAreaMenu(0);
    }
}
