/*
 * Action that first moves the map cursor and the player back to the stored previous position, if
 * one exists, and centres the camera there. It then selects a map element by definition index and
 * sets the screen's mode from it.
 */
package unnamed;

import main.GameMidlet;

// Picks a map element
final class MapSizeAction implements Action {

    private AvatarMapScreen screen;
    private final int defIndex;

    MapSizeAction(AvatarMapScreen screen,int defIndex) {
        this.screen = screen;
        this.defIndex = defIndex;
    }

    public final void execute()  {
        if (AvatarMapScreen.getPrevX(screen)!=-1) {
            AvatarMapScreen.setCursorX(screen,AvatarMapScreen.getPrevX(screen));
            AvatarMapScreen.setCursorY(screen,AvatarMapScreen.getPrevY(screen));

            // Tile coordinates become world coordinates, e.g. tile 3 with a tileSize of 16 gives
            // 48.
            GameMidlet.player.x = AvatarMapScreen.getPrevX(screen)*World.tileSize;
            GameMidlet.player.y = AvatarMapScreen.getPrevY(screen)*World.tileSize;

            // The camera is centred on the world position multiplied by Menu.scale.
            Camera.getInstance().centerOn(GameMidlet.player.x * Menu.scale,
                    GameMidlet.player.y * Menu.scale);
        }

        AvatarMapScreen.setSelectedDef(screen,defIndex);
        // Definitions below the solid threshold select mode 1, and all others mode 0.
        if (AvatarMapScreen.getSelectedDef(screen)<AvatarMapScreen.getSolidThreshold())
            AvatarMapScreen.setMode(screen,1);
        else
            AvatarMapScreen.setMode(screen,0);
    }
}
