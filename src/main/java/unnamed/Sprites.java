package unnamed;

import java.util.Vector;
import javax.microedition.lcdui.Graphics;

import main.GameMidlet;
import main.Hud;

/**
 * The farm screen: the map of SpriteStore with its decorations and sprites, the plants, the pets
 * wandering the pen, effects, the running event, the slot bar and the status line. The left soft
 * key opens the tool menu; the right one the player's items once there are any.
 */
public class Sprites extends BaseScreen {
    /**
     * The player this screen shows, taken again from GameMidlet.player on every show.
     */
    public static Player current;
    public static Vector effects = new Vector();
    public static Vector plants = new Vector();
    /** One Wanderer per pet of Inventory.battlers, in the same order. */
    public static Vector pets = new Vector();
    /** Items the player received (OwnedItem). */
    public static Vector items = new Vector();
    /**
     * Cells of hints.png cut 16 by 16, loaded once when the class is first used.
     */
    public static TileSet hintIcon = new TileSet(ImageCache.loadImage("hints.png"), 16, 16);
    public static int pendingArea = -1;
    /**
     * -1 means no item in hand; the slot bar frames any slot whose id equals this.
     */
    public static short activeItem = -1;
    public static int activeValue;
    /**
     * Empty until case 60 arrives, so the slot bar draws nothing.
     */
    public static int[] slots = new int[0];
    /**
     * Indexed by attribute key, so keys must be 0 to 7. StatusBar takes its label count from this
     * length.
     */
    public static int[] attributes = new int[8];
    public MenuItem menuCommand;
    private final MenuItem itemsCommand;
    private static Sprites instance;

    /**
     * Created on first call and then shared, so the soft key commands are built once.
     */
    public static Sprites getInstance() {
        if (instance == null) {
            instance = new Sprites();
        }
        return instance;
    }

    public Sprites() {
        menuCommand = new MenuItem(Strings.menu, new Action() {
            public void execute() {
                Hud.openToolMenu();
            }
        });
        itemsCommand = new MenuItem(Strings.item, new Action() {
            public void execute() {
                openItems();
            }
        });
    }

    public void show() {
        current = GameMidlet.player;
        // Mode is set before refresh so the rebuilt pets and soft keys see the farm mode.
        SceneState.mode = 0;
        refresh();
        super.show();
    }

    /**
     * Soft keys of the farm: the tool menu, and the items once the player has some.
     */
    public void refresh() {
        leftCommand = menuCommand;
        // No right soft key while the player has no items; onItemReceived refreshes when the first
        // one comes.
        rightCommand = items.isEmpty() ? null : itemsCommand;
        refreshSprites();
    }

    /**
     * New wanderers for the pets, starting in the pen (once the map has given it).
     */
    public static void refreshSprites() {
        // Rebuilding drops every walk in progress, so all pets start again from the pen.
        pets.removeAllElements();
        // Until both origin and battlers are set, there are no wanderers.
        for (int i = 0; Inventory.origin != null && Inventory.battlers != null && i < Inventory.battlers.size(); i++) {
            Wanderer w = new Wanderer(i, (byte) 1);
            w.placeAtStart();
            pets.addElement(w);
        }
    }

    /**
     * One frame: the pets walk (a hungry pet shows its ring) and carry their battler's place and
     * bubble; effects fly and finished ones go.
     */
    public void update() {
        // Only a change in count triggers a rebuild, for example a new pet or the pen arriving. A
        // pet replaced at the same count keeps its old wanderer.
        if (pets.size() != (Inventory.battlers == null || Inventory.origin == null ? 0 : Inventory.battlers.size())) {
            refreshSprites();
        }
        Vector battlers = Inventory.battlers;
        // The loop is bounded by the shorter list, so a battler without a wanderer is skipped.
        for (int i = 0; battlers != null && i < Math.min(pets.size(), battlers.size()); i++) {
            Wanderer w = (Wanderer) pets.elementAt(i);
            Battler b = (Battler) battlers.elementAt(i);
            // 2 shows the hunger ring, 0 shows nothing.
            w.effect = b.hungry ? 2 : 0;
            w.tick();
            // The battler takes the wanderer's drawn place, so its bubble follows the walk.
            b.x = w.drawX;
            b.y = w.drawY;
            if (b.bubble != null) {
                b.bubble.setPosition(b.x, b.y - 45);
            }
        }
        // The loop runs backwards, so removing a finished effect does not skip the one after it.
        for (int i = effects.size() - 1; i >= 0; i--) {
            Effect e = (Effect) effects.elementAt(i);
            e.tick();
            if (e.done) {
                effects.removeElementAt(i);
            }
        }
    }

    public void paint(Graphics g) {
        Camera c = Camera.getInstance();
        g.setColor(0);
        g.fillRect(0, 0, Hud.screenWidth, Hud.screenHeight);
        // World drawing is shifted by the camera. The drawing order below sets the stacking: map,
        // decorations, views, plants, pets, bubbles, effects.
        g.translate(-c.x, -c.y);
        SpriteStore.paintMap(g);
        for (int i = 0; i < SpriteStore.objects.size(); i++) {
            ((FarmItem) SpriteStore.objects.elementAt(i)).paint(g);
        }
        for (int i = 0; i < SpriteStore.views.size(); i++) {
            ((SpriteView) SpriteStore.views.elementAt(i)).paint(g);
        }
        for (int i = 0; i < plants.size(); i++) {
            Entity p = (Entity) plants.elementAt(i);
            g.drawImage(ImageCache.loadImage("plant" + p.stage + ".png"), p.x * WorldObject.zoom, p.y * WorldObject.zoom, Graphics.BOTTOM | Graphics.HCENTER);
            // The bar starts 12 units left of the plant's centre. With zoom and Menu.scale both 2,
            // x 50 puts the plant centre at 100 and a 48-wide bar from 76, so the bar is centred.
            drawStatBar(g, p.name, (p.x - 12) * WorldObject.zoom, p.y * WorldObject.zoom, p.progress);
        }
        for (int i = 0; i < pets.size(); i++) {
            ((Wanderer) pets.elementAt(i)).paint(g);
        }
        Vector battlers = Inventory.battlers;
        for (int i = 0; battlers != null && i < Math.min(pets.size(), battlers.size()); i++) {
            Battler b = (Battler) battlers.elementAt(i);
            if (b.bubble != null) {
                b.bubble.paint(g);
            }
        }
        for (int i = 0; i < effects.size(); i++) {
            ((Effect) effects.elementAt(i)).paint(g);
        }
        // The shift is undone before the screen-space event, slot bar and status line.
        g.translate(c.x, c.y);
        EventManager.getInstance().paint(g);
        // The slot bar above the soft keys; the active item's slot is framed
        int size = 14 * Menu.scale;
        int top = Hud.screenHeight - 2 * size;
        for (int i = 0; i < slots.length; i++) {
            g.setColor(slots[i] == activeItem ? 0xffff00 : 0x404040);
            g.drawRect(2 + i * size, top, size - 2, size - 2);
            g.drawString(String.valueOf(slots[i]), 3 + i * size, top, Graphics.TOP | Graphics.LEFT);
        }
        StatusPainter.getInstance().drawStatus(g);
        super.paint(g);
    }

    /**
     * A plant from the server (case 51) replaces the one with the same id.
     */
    public static void addEntity(Entity entity) {
        // One entry per id: the old plant goes and the new one is added last, so it is drawn on
        // top.
        Entity old = World.findEntity(entity.id);
        if (old != null) {
            plants.removeElement(old);
        }
        plants.addElement(entity);
    }

    /**
     * Case 57: the entity's state, kept as its type.
     */
    public static void setEntityState(int entityId, byte state) {
        // entityId must name a known entity, because the lookup result is used unchecked.
        World.findEntity(entityId).type = state;
    }

    /**
     * Case -68: attribute key of the player (2 is the gold of the status line).
     */
    public void setAttribute(byte key, int value) {
        attributes[key] = value;
        // The HUD text is kept in step with the stored value.
        GameMidlet.hud.labels[key] = String.valueOf(value);
    }

    /**
     * Case 53: the gold changes by amount, and the change is shown.
     */
    public static void applyAmount(int amount) {
        // Example: gold 100 and amount -30 gives 70 and shows "-30". A positive amount gets a "+"
        // and zero shows "0".
        getInstance().setAttribute((byte) 2, attributes[2] + amount);
        Hud.showMessage((amount > 0 ? "+" : "") + amount + " " + Strings.gold);
    }

    /**
     * Case -38: the item in the player's hand and its count; -1 is none.
     */
    public static void setActiveItem(short itemId, int value) {
        activeItem = itemId;
        activeValue = value;
    }

    /**
     * Case 60: the item ids of the slot bar.
     */
    public void setSlots(int[] slots) {
        // This keeps the caller's array itself; later changes to it show in the bar.
        Sprites.slots = slots;
    }

    /**
     * Case 58: an item (a named one when itemId is -1) for the plant entityId, or for the player
     * when no plant has that id; a flag other than 0 announces it.
     */
    public void onItemReceived(int entityId, int ownedId, short itemId, String name, int amount, byte flag) {
        OwnedItem item = new OwnedItem(itemId);
        item.id = ownedId;
        item.note = name;
        item.count = amount;
        // Whether a plant has this id decides who receives the item.
        Entity plant = World.findEntity(entityId);
        if (plant != null) {
            plant.addItem(item);
        } else {
            items.addElement(item);
            // refresh also rebuilds the pets, so they restart from the pen.
            refresh();
        }
        if (flag != 0) {
            // Id -1 has no template, so its own name is shown.
            Hud.showMessage((itemId == -1 ? name : Resources.getItem(itemId).name) + " x" + amount);
        }
    }

    /**
     * Case 59: the item placed at x, y becomes a decoration of the map; a refusal (-1) shows the
     * server's reason.
     */
    public void onItemPlaced(int x, int y, short itemId, String reason, short subType) {
        if (itemId == -1) {
            Hud.showMessage(reason);
        } else {
            SpriteStore.objects.addElement(new FarmItem(0, x, y, subType, itemId));
        }
    }

    /**
     * The player's items in the box; Fire on one asks to use it.
     */
    public void openItems() {
        MessageBox.getInstance().setTabs(new String[] { Strings.item }, new Vector[] { buildItemList(items, Inventory.ownerId, 1) }, null);
        MessageBox.getInstance().show();
    }

    /**
     * The box at its tab page.
     */
    public static void openPage(int page) {
        // The tab is set before selectTab so the box opens on it.
        MessageBox.tab = page;
        MessageBox.getInstance().selectTab();
        MessageBox.getInstance().show();
    }

    /**
     * The transfer box's left soft key: runs the focused cell's action.
     */
    public MenuItem createTransferCommand(Vector list, int tab, int amount) {
        return new MenuItem(Strings.moveItem, new Action() {
            public void execute() {
                Vector cells = MessageBox.getInstance().lists[MessageBox.tab];
                // An empty tab, or a row past its end, runs nothing.
                if (MessageBox.row < cells.size()) {
                    ((MenuItem) cells.elementAt(MessageBox.row)).action.execute();
                }
            }
        });
    }

    /**
     * The player's gold, for the details of an object.
     */
    public static String buildMessage() {
        return Strings.moneyLabel + attributes[2];
    }

    /**
     * Empties the room's objects before they are registered again.
     */
    public static void clearObjects() {
        // This is a new Vector; anyone holding the old one keeps its contents.
        World.objects = new Vector();
    }

    /**
     * label at x, y with a bar under it filled value percent (0 to 100).
     */
    public static void drawStatBar(Graphics g, String label, int x, int y, int value) {
        int width = 24 * Menu.scale;
        int top = y + g.getFont().getHeight();
        g.setColor(0xffffff);
        g.drawString(label, x, y, Graphics.TOP | Graphics.LEFT);
        g.setColor(0x202020);
        g.fillRect(x, top, width, 3 * Menu.scale);
        g.setColor(0x40c040);
        // Multiplying before dividing keeps the fill: width 48 at value 50 gives 24, where
        // dividing first gives 0. Values are clamped, so -5 draws empty and 150 draws full.
        g.fillRect(x, top, width * Math.min(Math.max(value, 0), 100) / 100, 3 * Menu.scale);
    }

    /**
     * One CropInfoPanel cell per owned item; confirming a cell asks to apply action type mode to
     * that item.
     */
    public Vector buildItemList(Vector items, int playerId, int mode) {
        Vector cells = new Vector();
        for (int i = 0; i < items.size(); i++) {
            OwnedItem item = (OwnedItem) items.elementAt(i);
            // The index i ties each cell to its place in items, so removing an item shifts the
            // later cells.
            cells.addElement(new CropInfoPanel(Resources.getItem(item.templateId).name, new ConfirmActionTask(item, i, mode, item.count), item, i, mode));
        }
        return cells;
    }
}
