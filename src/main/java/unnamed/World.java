package unnamed;

import java.util.Hashtable;
import java.util.Vector;
import javax.microedition.lcdui.Graphics;
import main.Hud;

/**
 * The home room: tile grid (tiles, with cells holding the walk flags 80 open, 88 solid, 21 door or
 * an item's collision flag), the players standing in it (actors) and the placed items (objects).
 */
public class World {
    public static Vector actors = new Vector();
    public static byte[] cells = new byte[0];
    public static int columns;
    public static MenuItem defaultCommand;
    public static int focusIndex;
    public static int mapId;
    public static Vector objects = new Vector();
    public static short rows;
    /**
     * Tile edge in world pixels; column 16 starts at x 16 * 24 = 384.
     */
    public static final int tileSize = 24;
    public static short[] tiles;
    public static TileSet tileset;
    /** Decorations of stored farm items by sprite id (Integer), filled by the farm map loader. */
    public static Hashtable storedDecorations = new Hashtable();

    public static void addActor(Actor actor) {
        // An actor already present is not added twice, but the list is still re-sorted.
        if (!actors.contains(actor))
            actors.addElement(actor);
        sortByDepth(actors);
    }

    /**
     * Every element must be a Contact. Returns null when no id matches.
     */
    public static Actor findActor(int id) {
        for (int i = 0; i < actors.size(); i++)
            if (((Contact) actors.elementAt(i)).id == id)
                return (Actor) actors.elementAt(i);
        return null;
    }
    public static Entity findEntity(int id) {
        // Looks in Sprites.plants, not in actors. Returns null when no id matches.
        for (int i = 0; i < Sprites.plants.size(); i++) {
            Entity e = (Entity) Sprites.plants.elementAt(i);
            if (e.id == id) {
                return e;
            }
        }
        return null;
    }
    public static ActorState findState(int id) {
        // Null when no actor has this id.
        Contact contact = (Contact) findActor(id);
        return contact == null ? null : contact.walk;
    }

    public static Decoration getStoredDecoration(short id) {
        // The short is boxed as an Integer, so lookups match Integer keys. An unknown id gives
        // null.
        return (Decoration) storedDecorations.get(new Integer(id));
    }

    /** Names over the players, in screen coordinates; leaves the graphics untranslated. */
    public static void paintOverlay(Graphics g) {
        // Removes any existing translation, then shifts by the camera, so the net offset is
        // exactly minus the camera position.
        g.translate(-g.getTranslateX() - Camera.getInstance().x, -g.getTranslateY() - Camera.getInstance().y);
        for (int i = 0; i < actors.size(); i++) {
            // Every actor must be an Avatar here.
            Avatar avatar = (Avatar) actors.elementAt(i);
            // Only avatars in state 0 get a name.
            if (avatar.state == 0)
                Hud.font.drawString(g, avatar.name, avatar.x * Menu.scale, (avatar.y - 40) * Menu.scale, 2);
        }
        // Translation back to zero, whatever it was on entry.
        g.translate(-g.getTranslateX(), -g.getTranslateY());
    }

    public static void removeActor(Actor actor) {
        actors.removeElement(actor);
    }

    /** Orders by y so that lower things are drawn later (in front). */
    public static void sortByDepth(Vector v) {
        // Insertion sort with a strict '>'. Equal y keep their order, e.g. y 5a,3,5b becomes
        // 3,5a,5b.
        for (int i = 1; i < v.size(); i++) {
            WorldObject o = (WorldObject) v.elementAt(i);
            int j = i;
            while (j > 0 && ((WorldObject) v.elementAt(j - 1)).y > o.y) {
                v.setElementAt(v.elementAt(j - 1), j);
                j--;
            }
            v.setElementAt(o, j);
        }
    }
}
