package unnamed;

import java.util.Vector;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import main.GameMidlet;

/**
 * Paints the home room: behind, the background art and the tiles; in front, the placed items and
 * the players ordered by depth. Missing art is a blank placeholder (ImageCache).
 */
public class MapBackground {
    private Image image;

    /** Background art number id: /2tek/bg{id}.png. */
    public void load(int id) {
        image = ImageCache.loadImage("bg" + id + ".png");
    }

    /** The other players walk on towards their targets. */
    public void update() {
        for (int i = 0; i < World.actors.size(); i++)
            if (World.actors.elementAt(i) != GameMidlet.player)
                ((Contact) World.actors.elementAt(i)).walk.update();
    }

    /** Leaves g translated by the camera, so the room is drawn in room pixels times Menu.scale. */
    public void paintBack(Graphics g) {
        // Undoes any earlier translation, so the clip and fill cover the whole screen.
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        g.setClip(0, 0, main.Hud.screenWidth, main.Hud.screenHeight);
        g.setColor(0);
        g.fillRect(0, 0, main.Hud.screenWidth, main.Hud.screenHeight);
        // The camera offset stays on g for paintFront.
        g.translate(-Camera.getInstance().x, -Camera.getInstance().y);
        if (image != null)
            g.drawImage(image, 0, 0, Graphics.TOP | Graphics.LEFT);
        // Tile step in screen pixels; tileSize 16 at scale 2 puts tiles 32 pixels apart.
        int size = World.tileSize * Menu.scale;
        // no room yet while the visit dialog is open
        for (int i = 0; World.tiles != null && i < World.tiles.length; i++)
            World.tileset.drawFrame(World.tiles[i], i % World.columns * size, i / World.columns * size, 0, 0, g);
    }

    public void paintFront(Graphics g) {
        // Items and players are merged so that one depth sort interleaves them.
        Vector all = new Vector();
        for (int i = 0; i < World.objects.size(); i++)
            all.addElement(World.objects.elementAt(i));
        for (int i = 0; i < World.actors.size(); i++)
            all.addElement(World.actors.elementAt(i));
        World.sortByDepth(all);
        for (int i = 0; i < all.size(); i++) {
            Actor a = (Actor) all.elementAt(i);
            // Actors that are neither placed items nor in state 0 are not drawn.
            if (a instanceof PlacedItem) {
                // Every placed item id needs a catalogue definition, or def is null here.
                ItemDef def = ItemCatalog.getDefinition(((PlacedItem) a).itemId);
                ItemCatalog.drawItem(g, def.imageIndex, (a.x + def.offsetX) * Menu.scale,
                        (a.y + def.offsetY) * Menu.scale, ((PlacedItem) a).orientation);
            }
            else if (a.state == 0) {
                // A player: a figure standing on its point
                g.setColor(a == GameMidlet.player ? 0x3060ff : 0xff8040);
                // A 12 by 24 box centred on x, with its bottom edge on y, scaled.
                g.fillRect((a.x - 6) * Menu.scale, (a.y - 24) * Menu.scale, 12 * Menu.scale, 24 * Menu.scale);
            }
        }
    }
}
