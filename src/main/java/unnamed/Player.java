package unnamed;

import java.util.Vector;
import main.GameMidlet;
import main.Hud;

/**
 * A player in the home area; GameMidlet.player is the phone's own one. area is the area it is in
 * (-1 none); motion is 1 while it walks a cell, 0 standing.
 */
public class Player extends Avatar {
    public byte area = -1;
    public Vector carried = new Vector();
    public int facing;
    public int homeX;
    public int motion;

    /**
     * The own player, made on first use; its id is the own farm's owner (status 54) until the
     * room's join answer gives it.
     */
    public static Player current() {
        if (GameMidlet.player == null)
            GameMidlet.player = new Player();
        // An id of 0 means unset, and it is filled only while GameMidlet.current exists.
        if (GameMidlet.player.id == 0 && GameMidlet.current != null)
            GameMidlet.player.id = GameMidlet.current.playerId;
        return GameMidlet.player;
    }

    /**
     * Walks the own player one cell per arrow press onto an open or door cell, and keeps the
     * camera on it.
     */
    public void tick() {
        int dx = 0;
        int dy = 0;
        // One direction per tick, checked in the order up, down, left, right.
        if (Hud.isKeyPressed(2))
            dy = -World.tileSize;
        else if (Hud.isKeyPressed(8))
            dy = World.tileSize;
        else if (Hud.isKeyPressed(4)) {
            dx = -World.tileSize;
            // Facing changes only on horizontal steps.
            facing = Avatar.facingLeft;
        }
        else if (Hud.isKeyPressed(6)) {
            dx = World.tileSize;
            facing = 0;
        }
        // A step starts only while standing and only toward non-negative coordinates.
        if ((dx != 0 || dy != 0) && motion == 0 && x + dx >= 0 && y + dy >= 0) {
            int cx = (x + dx) / World.tileSize;
            int cy = (y + dy) / World.tileSize;
            // Cells beyond the map's columns or rows are refused.
            if (cx < World.columns && cy < World.rows) {
                // Cells are stored row by row. E.g. with 20 columns, cell (3, 2) is index 43.
                byte cell = World.cells[cy * World.columns + cx];
                // Only these two cell values let a step start.
                if (cell == 80 || cell == 21) {
                    walk.moveTo(x + dx, y + dy);
                    motion = 1;
                }
            }
        }
        if (motion != 0) {
            walk.update();
            // motion returns to 0 when the walk ends, which lets the next press start a step.
            if (!walk.moving())
                motion = 0;
        }
        // The camera works in scaled pixels, so the world position is multiplied by Menu.scale.
        Camera.getInstance().centerOn(x * Menu.scale, y * Menu.scale);
    }
}
