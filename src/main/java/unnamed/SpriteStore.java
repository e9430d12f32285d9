package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;
import javax.microedition.lcdui.Graphics;

import main.Hud;

/**
 * The farm map the server sends: its size and pieces (tiles), the sprites' regions and the objects
 * standing on it. Layouts are in stubs/example.script.
 */
public class SpriteStore {
    /** World pixels on a tile's side. */
    public static final int TILE = 24;
    public static int columns;
    public static int rows;
    public static Vector pieces = new Vector();
    public static Region[] regions = new Region[0];
    static CompositeSprite[] sprites = new CompositeSprite[0];
    /** Objects of the map: FarmItem decorations and SpriteView sprites. */
    public static Vector objects = new Vector();
    public static Vector views = new Vector();

    private static DataInputStream open(byte[] data) {
        return new DataInputStream(new ByteArrayInputStream(data));
    }

    /**
     * -11: a new map of width x height tiles centred on centerX, centerY (world pixels). Its
     * pieces come with -14; the listed ones are the pieces it is made of.
     */
    public static void setupMap(Vector list, short width, short height, short centerX, short centerY, short mapId) {
        World.mapId = mapId;
        columns = width;
        rows = height;
        // The list replaces all pieces. The map's objects, views, plants and effects are cleared
        // before new data comes.
        pieces = list;
        objects.removeAllElements();
        views.removeAllElements();
        Sprites.plants.removeAllElements();
        Sprites.effects.removeAllElements();
        PlayerState.posX = centerX;
        PlayerState.posY = centerY;
        // Centres the camera. For example, centerX 240, zoom 2 and a 240-wide screen give x 360.
        Camera.getInstance().x = centerX * WorldObject.zoom - Hud.screenWidth / 2;
        Camera.getInstance().y = centerY * WorldObject.zoom - Hud.screenHeight / 2;
    }

    /**
     * -14: the tiles of one piece; it replaces the listed piece at the same place.
     */
    public static void addMapPiece(MapPiece piece) {
        for (int i = 0; i < pieces.size(); i++) {
            MapPiece p = (MapPiece) pieces.elementAt(i);
            if (p.col == piece.col && p.row == piece.row) {
                // Only the first piece at the same col and row is removed. The new one goes to the
                // end.
                pieces.removeElementAt(i);
                break;
            }
        }
        pieces.addElement(piece);
        if (piece.variant != -1) {
            // -1 keeps the theme. Other values wrap by the palette size, so 7 with 5 colours gives
            // 2.
            Level.themeIndex = piece.variant % Palette.colors.length;
        }
    }

    /**
     * Tile value at column col, row row; 0 where no piece data has come.
     */
    public static int tileAt(int col, int row) {
        for (int i = 0; i < pieces.size(); i++) {
            MapPiece p = (MapPiece) pieces.elementAt(i);
            // The first piece whose square holds the cell wins.
            int c = col - p.col * MapPiece.PIECE;
            int r = row - p.row * MapPiece.PIECE;
            // Short data gives 0 for its missing tail.
            if (p.data != null && c >= 0 && r >= 0 && c < MapPiece.PIECE && r * MapPiece.PIECE + c < p.data.length) {
                return p.data[r * MapPiece.PIECE + c];
            }
        }
        return 0;
    }

    /**
     * Paints every tile of the pieces as a square of its Palette colour (negative = blocked).
     */
    public static void paintMap(Graphics g) {
        // Tiles go at world positions times zoom, with no camera offset.
        int size = TILE * WorldObject.zoom;
        for (int i = 0; i < pieces.size(); i++) {
            MapPiece p = (MapPiece) pieces.elementAt(i);
            for (int j = 0; p.data != null && j < p.data.length && j < MapPiece.PIECE * MapPiece.PIECE; j++) {
                int t = p.data[j];
                // A value and its negative share a colour, so -3 and 3 look alike.
                g.setColor(Palette.colors[(t < 0 ? -t : t) % Palette.colors.length]);
                g.fillRect((p.col * MapPiece.PIECE + j % MapPiece.PIECE) * size, (p.row * MapPiece.PIECE + j / MapPiece.PIECE) * size, size, size);
            }
        }
    }

    /**
     * -16: the decoration art, then the pen. Frames: byte n, n x (byte sheet, short x, y, width,
     * height); decorations: byte n, n x (short frame, short offsetX, offsetY); pen: short x, y,
     * byte columns.
     */
    public static void loadMapData(byte[] data) throws IOException {
        DataInputStream in = open(data);
        // Counts are signed bytes, so there are at most 127 frames and 127 decorations.
        Frame[] frames = new Frame[in.readByte()];
        for (int i = 0; i < frames.length; i++) {
            Frame f = frames[i] = new Frame();
            f.sheetId = in.readByte();
            f.srcX = in.readShort();
            f.srcY = in.readShort();
            f.width = in.readShort();
            f.height = in.readShort();
        }
        Decoration[] decorations = new Decoration[in.readByte()];
        for (int i = 0; i < decorations.length; i++) {
            Decoration d = decorations[i] = new Decoration();
            d.frameId = in.readShort();
            d.offsetX = in.readShort();
            d.offsetY = in.readShort();
        }
        // Swapped in before the pen is read, so a packet cut short in the pen part still replaces
        // them.
        Resources.frames = frames;
        Resources.decorations = decorations;
        Inventory.origin = new Point(in.readShort(), in.readShort());
        Inventory.columns = in.readByte();
        // The pen's spots, on the 24 px grid the pets walk: group 1 is the pets'.
        Inventory.spawnTiles = new Vector[] { new Vector(), new Vector() };
        // Column 0 is skipped. With origin (100, 50) and 3 columns, the spots are x 124 and 148,
        // each at y 62, 86 and 110.
        for (int c = 1; c < Inventory.columns; c++) {
            for (int r = 0; r < 3; r++) {
                Inventory.spawnTiles[1].addElement(new Tile(Inventory.origin.x + c * TILE, Inventory.origin.y + 12 + r * TILE));
            }
        }
    }

    /**
     * -15: the item templates.
     */
    public static void loadItemData(byte[] data) throws IOException {
        Resources.loadItems(data);
    }

    /**
     * -37: the sprites' regions, byte n, n x (short x, y, width, height); then the sprites, byte n,
     * n x (short image, byte parts, parts x (short region, short offsetX, offsetY)).
     */
    public static void loadLayerData(byte[] data) throws IOException {
        DataInputStream in = open(data);
        Region[] list = new Region[in.readByte()];
        for (int i = 0; i < list.length; i++) {
            Region r = list[i] = new Region();
            r.x = in.readShort();
            r.y = in.readShort();
            r.width = in.readShort();
            r.height = in.readShort();
        }
        CompositeSprite[] made = new CompositeSprite[in.readByte()];
        for (int i = 0; i < made.length; i++) {
            CompositeSprite s = made[i] = new CompositeSprite();
            s.imageId = in.readShort();
            int parts = in.readByte();
            s.regionIds = new int[parts];
            s.offsetsX = new int[parts];
            s.offsetsY = new int[parts];
            for (int j = 0; j < parts; j++) {
                s.regionIds[j] = in.readShort();
                s.offsetsX[j] = in.readShort();
                s.offsetsY[j] = in.readShort();
            }
        }
        // Swapped in only after both lists are read.
        regions = list;
        sprites = made;
    }

    /**
     * -40: the objects of the map. Decorations: byte n, n x (byte kind, short x, y, subType,
     * spriteId, byte transform); sprites: byte n, n x (short sprite, short image, short frame, short
     * x, y, byte flip).
     */
    public static void loadObjectData(byte[] data) throws IOException {
        DataInputStream in = open(data);
        Vector items = new Vector();
        for (int n = in.readByte(); n > 0; n--) {
            // Arguments are read left to right, in the order kind, x, y, subType, spriteId.
            FarmItem item = new FarmItem(in.readByte(), in.readShort(), in.readShort(), in.readShort(), in.readShort());
            item.transform = in.readByte();
            items.addElement(item);
        }
        Vector list = new Vector();
        for (int n = in.readByte(); n > 0; n--) {
            SpriteView v = new SpriteView();
            v.spriteId = in.readShort();
            v.imageId = in.readShort();
            v.frameId = in.readShort();
            v.x = in.readShort();
            v.y = in.readShort();
            v.flip = in.readByte();
            list.addElement(v);
        }
        // Replaced only once both lists are read, so a short packet keeps the old ones.
        objects = items;
        views = list;
    }

    /**
     * -41: the animation sets: byte n, n x (byte actions, actions x (byte steps, steps bytes)).
     */
    public static void loadEffectData(byte[] data) throws IOException {
        DataInputStream in = open(data);
        Animations[] sets = new Animations[in.readByte()];
        for (int i = 0; i < sets.length; i++) {
            // A negative count byte throws NegativeArraySizeException.
            byte[][] frames = new byte[in.readByte()][];
            for (int a = 0; a < frames.length; a++) {
                frames[a] = new byte[in.readByte()];
                in.readFully(frames[a]);
            }
            sets[i] = new Animations(frames);
        }
        Animations.sets = sets;
    }

    public static Object getSprite(short id) {
        // No range check: id must be below the sprite count from -37.
        return sprites[id];
    }

    /**
     * The image of the sprites, file "image<id>.png", at least as large as its scaled regions.
     */
    public static SpriteImage getImage(short id) {
        int w = 0;
        int h = 0;
        for (int i = 0; i < sprites.length; i++) {
            for (int j = 0; sprites[i].imageId == id && j < sprites[i].regionIds.length; j++) {
                Region r = regions[sprites[i].regionIds[j]];
                // Example: regions ending at x 64 and y 48 with scale 2 need a 128 x 96 image.
                w = Math.max(w, (r.x + r.width) * ScreenInfo.scale);
                h = Math.max(h, (r.y + r.height) * ScreenInfo.scale);
            }
        }
        // The size only matters on the first call for this id, since SpriteImage caches by name.
        return SpriteImage.get("image" + id + ".png", w, h);
    }

    public static void drawRegion(Graphics g, short imageId, int x, int y, int width, int height, int drawX, int drawY, int flip) {
        int s = ScreenInfo.scale;
        // The source rectangle is scaled but the drawn position is not. flip is passed as the
        // transform.
        g.drawRegion(getImage(imageId).image, x * s, y * s, width * s, height * s, flip, drawX, drawY, Graphics.TOP | Graphics.LEFT);
    }
}
