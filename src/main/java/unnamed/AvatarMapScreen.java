/*
 * Shows a home area as a tile grid and lets its owner repaint floor and wall tiles and buy, move,
 * turn and remove placed items, and also drives area joins and a two-tab inventory/storage
 * transfer. load builds the shared World state from server data: tiles, a cell-flag grid (80 for
 * an open cell, 88 for a solid one, 21 for a bottom-row exit, other values for stamped item
 * footprints), the spawn point, other players and placed items. While editing, update moves a grid
 * cursor and paintGrid outlines the cells the current tile or item may go on. onMenuAction and
 * handleMenu dispatch numeric menu ids, and server replies come back through onError, setHotspots,
 * removeItem, handleResponse and onTransferResult. The tile image is cached in a record as a
 * version, solidThreshold and image bytes; solidThreshold splits tile indices into open (below)
 * and solid (at or above). The static methods at the end let other classes in the package read and
 * set this screen's private state.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.GameMidlet;
import main.Hud;

public final class AvatarMapScreen extends BaseScreen implements RoomListener
{

	/**
	 * Filled lazily by getInstance; the constructor is public, so other instances can also be
	 * created.
	 */
	public static AvatarMapScreen instance;

	public static AvatarMapScreen getInstance()
	{
		if(instance == null)
			instance = new AvatarMapScreen();
		return instance;
	}

	/**
	 * Cursor position in grid cells (column); pixel x is cursorX * World.tileSize, and screen x is
	 * that times Menu.scale.
	 */
	private int cursorX;

	/**
	 * Cursor row in grid cells, converted to pixels the same way as cursorX.
	 */
	private int cursorY;

	/**
	 * -1 means nothing selected. In tile editing it is a tile index, compared with solidThreshold
	 * and used both as a tileset frame and as a hotspots index; in item placing it indexes
	 * ItemCatalog.definitions.
	 */
	private int selectedDef = -1;

	/**
	 * Its id 0 matches the onMenuAction case that paints the selected tile under the cursor.
	 */
	private MenuItem editMenu;

	/**
	 * Its id 1 matches the onMenuAction case that leaves tile editing.
	 */
	private MenuItem placeMenu;

	/**
	 * Its id 2 matches the onMenuAction case that opens the room menu.
	 */
	private MenuItem idleMenu;

	/**
	 * Tile indices at or above this are solid (wall), lower ones are open floor. Read from the
	 * tile map record or set by saveTileMap; while it is 0 every tile index of 0 or more counts as
	 * solid.
	 */
	private static short solidThreshold = 0;

	/**
	 * True while an item is being positioned; showItemMenu clears it for tile editing, and
	 * paintGrid chooses its outlines from it.
	 */
	private boolean placing = false;

	/**
	 * Same objects are also added to World.objects, so removing an item has to take it out of
	 * both.
	 */
	private Vector placedItems;

	/**
	 * -1 until load or openAreaMenu sets it; load adds it to 68 and 70 to pick the background ids.
	 */
	private byte areaId = -1;

	/**
	 * -1 for none; 0 makes paintGrid outline replaceable solid tiles, 1 outlines open tiles, and
	 * any other value also shows the price label.
	 */
	private int mode = -1;

	/**
	 * Index into placedItems of the item being dragged with the cursor, or -1.
	 */
	private int selectedPlaced = -1;

	/**
	 * Compared with the local player's id to decide whether the owner options appear in the room
	 * menu.
	 */
	private int ownerId;

	/**
	 * True in tile editing and in item arranging; only then does update move the cursor and
	 * paintGrid draw it.
	 */
	private boolean editing = false;
	/**
	 * Indexed by tile index; an entry whose cost and premiumCost are both -1 cannot be bought or
	 * replaced. Null until setHotspots supplies it.
	 */
	private TileOption[] hotspots;

	/**
	 * Cell where a move started, together with the moved item's id.
	 */
	private GridPoint pendingPoint;

	/**
	 * Pixel position computed by load from the bottom-row exit tiles.
	 */
	private GridPoint spawnPoint;

	/**
	 * Null until loadTileMap or handleResponse creates it; its version is compared with the
	 * server's.
	 */
	private TileSheet tileMap;

	/**
	 * Drawn bottom-centred above the cursor cell, bobbing by blinkFrame.
	 */
	private Image handImage;

	/**
	 * Column last painted by onMenuAction case 0, reset to -1 when tile editing ends.
	 */
	private int prevX = -1;

	/**
	 * Row partner of prevX.
	 */
	private int prevY = -1;
	/**
	 * Index 0 outlines candidate cells, index 1 outlines the cursor cell; drawCell takes the
	 * index.
	 */
	private int colors[] = {
			0x19c407, 0xe0fa01
	};
	/**
	 * Copy of World.tiles taken the first time the tile menu opens, used to detect changes and to
	 * roll them back; null outside a tile session.
	 */
	private short[] savedTiles;
	/**
	 * Vertical offset of the hand image, cycling 0 to 5 once per painted frame.
	 */
	private int blinkFrame = 0;
	/**
	 * Storage tab list (tab 1) of the transfer dialog.
	 */
	private Vector rightItems;
	/**
	 * Inventory tab list (tab 0) of the transfer dialog.
	 */
	private Vector leftItems;
	/**
	 * Stored only so refreshTransfer can pass it back to openTransfer.
	 */
	private int transferLimit;
	private byte transferFlag;

	/**
	 * The GUI pack is opened, read and closed in that order, so the hand image must be fetched
	 * between open and close.
	 */
	public AvatarMapScreen()
	{
		editMenu = new MenuItem(Strings.edit, 0);
		placeMenu = new MenuItem(Strings.back, 1);
		idleMenu = new MenuItem(Strings.menu, 2);
		super.centerCommand = idleMenu;
		super.leftCommand = Sprites.getInstance().menuCommand;
		ImagePack.open(Strings.guiPack);
		handImage = ImagePack.getImage("hand"); // NOI18N
		ImagePack.close();
	}

	/**
	 * Puts the player back into the world at spawnPoint and stops its motion; the camera works in
	 * scaled pixels, hence the multiplication by Menu.scale.
	 */
	private void resetPlayerToSpawn()
	{
		World.addActor(GameMidlet.player);
		GameMidlet.player.x = spawnPoint.x;
		GameMidlet.player.y = spawnPoint.y;
		GameMidlet.player.motion = 0;
		Camera.getInstance().centerOn(spawnPoint.x * Menu.scale, spawnPoint.y * Menu.scale);
	}

	/**
	 * Starts item arranging: the hand cursor takes the player's cell and the player actor is taken
	 * out of the world while editing. The new left command (id 3) opens the item options and the
	 * right command (id 4) leaves.
	 */
	private void enterEditMode()
	{
		super.leftCommand = new MenuItem(Strings.select, 3);
		super.rightCommand = new MenuItem(Strings.back, 4);
		super.centerCommand = null;
		editing = true;
		// Integer division gives the cell; with a tile size of 24, x 50 lands in column 2.
		cursorX = GameMidlet.player.x / World.tileSize;
		cursorY = GameMidlet.player.y / World.tileSize;
		World.removeActor(GameMidlet.player);
	}

	/**
	 * Same cursor step as enterEditMode, but it also clears the overlay and leaves the commands
	 * unchanged.
	 */
	private void syncCursorToPlayer()
	{
		Overlay.clear();

		cursorX = GameMidlet.player.x / World.tileSize;
		cursorY = GameMidlet.player.y / World.tileSize;
		World.removeActor(GameMidlet.player);
	}

	/**
	 * Lists every actor whose state is 0 except the local player, each wrapped in a NotifyAction;
	 * every actor is cast to Avatar.
	 */
	private void showPlayerList()
	{
		Vector list = new Vector();
		for(int i = 0; i < World.actors.size(); i++)
		{
			final Avatar player;
			if((player = (Avatar) World.actors.elementAt(i)).state != 0
					|| player.id == GameMidlet.player.id)
				continue;
			list.addElement(new MenuItem(player.name, new NotifyAction(player)));
		}

		Hud.menu.show(list, 0);
	}

	/**
	 * Opens the tile list for tile editing and switches the soft keys to paint (editMenu), leave
	 * (placeMenu) and a centre command with id 5.
	 */
	private void showItemMenu()
	{
		syncCursorToPlayer();

		// The snapshot is taken only once per session, so later calls keep comparing against the
		// tiles as they were when editing began.
		if(savedTiles == null)
		{
			savedTiles = new short[World.tiles.length];
			for(int i = 0; i < World.tiles.length; i++)
				savedTiles[i] = World.tiles[i];
		}

		placing = false;
		super.leftCommand = editMenu;
		super.rightCommand = placeMenu;
		super.centerCommand = new MenuItem(Strings.select, 5);

		Vector placeable = new Vector();
		for(int i = 0; i < hotspots.length; i++)
		{
			final int id = i;
			// Only tiles with a coin or premium price are offered; each entry carries its tile
			// index and a MapSizeAction for it.
			if(hotspots[i].cost != -1 || hotspots[i].premiumCost != -1)
				placeable.addElement(new IndexedMenuItem(hotspots[i].name + "("
						+ Hud.formatPrice(hotspots[i].cost, hotspots[i].premiumCost, true) + ")",
						new MapSizeAction(this, id), id));
		}

		// With no priced tiles no menu appears, but the commands above are still switched.
		if(placeable.size() > 0)
			Hud.menu.show(placeable, Hud.menuStyle, 27 * Menu.scale, 27 * Menu.scale);
	}

	/**
	 * Returns to the idle state; the player is re-added only when missing from the world, so
	 * calling this outside editing does not add it twice.
	 */
	private void resetState()
	{
		selectedPlaced = -1;
		selectedDef = -1;
		editing = false;
		placing = false;
		super.leftCommand = Sprites.getInstance().menuCommand;
		super.centerCommand = idleMenu;
		super.rightCommand = null;
		if(World.findActor(GameMidlet.player.id) == null)
			resetPlayerToSpawn();
	}

	/**
	 * Builds one menu entry per category, where the category is the title text before the first
	 * colon; "Chairs:Red chair" gives "Chairs". Definitions of kind 0 and titles without a colon
	 * are skipped, and each category appears once, in order of first appearance.
	 */
	private void showCategoryMenu()
	{
		Vector categories = new Vector();
		for(int i = 0; i < ItemCatalog.definitions.size(); i++)
		{
			final ItemDef def;
			final int colonIdx;
			if((def = (ItemDef) ItemCatalog.definitions.elementAt(i)).kind == 0
					|| (colonIdx = def.title.indexOf(":")) == -1)
				continue;
			boolean duplicate = false;
			String category = def.title.substring(0, colonIdx);
			for(int j = 0; j < categories.size(); j++)
				if(((MenuItem) categories.elementAt(j)).label
						.equals(category))
					duplicate = true;
			if(!duplicate || categories.size() == 0)
				categories.addElement(new MenuItem(category, new CategoryAction(this,
						category)));
		}
		Hud.menu.show(categories, 2);
	}

	/**
	 * Returns true, after showing a message, when the def cannot go on the cursor cell. Floor
	 * items (any kind but 2) need the cursor cell and every footprint cell flagged 80; wall items
	 * (kind 2) need no other copy of the same item in that cell and must sit in an open tile
	 * directly below a solid one.
	 */
	private boolean placementRefused(ItemDef def)
	{
		if(def.kind != 2)
		{
			// Floor item -- every cell it covers must be open
			final byte open = 80;
			// Cells are stored row by row, so cell (x, y) is at y * columns + x.
			if(World.cells[cursorY * World.columns
					+ cursorX] != open)
			{
				Hud.showMessage(Strings.cannotPlace);
				return true;
			}
			for(int i = 0; i < def.footprint.size(); i++)
			{
				final GridPoint offset = (GridPoint) def.footprint.elementAt(i);
				if(World.cells[(cursorY + offset.y) * World.columns
						+ (cursorX + offset.x)] != open)
				{
					Hud.showMessage(Strings.cannotPlace);
					return true;
				}
			}
			return false;
		}
		// Wall item -- no duplicate in the same cell, and it must hang right below a wall
		String error = "";
		for(int i = 0; i < placedItems.size(); i++)
		{
			PlacedItem placed = (PlacedItem) placedItems.elementAt(i);
			// Skipping selectedPlaced keeps an item being moved from blocking itself.
			if(i != selectedPlaced
					&& placed.itemId == def.id
					&& cursorX == placed.x / World.tileSize
					&& cursorY == placed.y / World.tileSize)
			{
				error = Strings.alreadyPlaced;
				break;
			}
		}
		if(!error.equals(""))
		{
			Hud.showMessage(error);
			return true;
		}
		// Every def of another kind has already returned above, so this check always runs.
		if(def.kind == 2)
		{
			// For cursor row 3 this is the cell in row 2 of the same column.
			final int above = (cursorY - 1) * World.columns + cursorX;
			if(World.tiles[above] >= solidThreshold
					&& World.tiles[cursorY * World.columns
							+ cursorX] < solidThreshold)
				;
			else
			{
				Hud.showMessage(Strings.needsWall);
				return true;
			}
		}
		return false;
	}

	/**
	 * Applies the same one-pixel shift as load before storing, so new items match loaded ones; the
	 * shift keeps the cell unchanged because stampTiles divides y by the tile size.
	 */
	public final void addItem(PlacedItem item)
	{
		if(needsExtraRow(item))
			item.y += 1;
		placedItems.addElement(item);
		World.objects.addElement(item);
		stampTiles(item);
		World.sortByDepth(World.objects);
	}

	/**
	 * Outside editing this only advances the background and the player. While editing it moves the
	 * cursor by keys or by touch and then moves the player, and any dragged item, to the cursor
	 * cell.
	 */
	public final void update()
	{
		super.update();
		if(!editing)
		{
			Hud.background.update();
			GameMidlet.player.tick();
			return;
		}

		boolean moved = false;

		// Keys 2, 4, 6 and 8 step up, left, right and down; the else-if chain allows one step per
		// frame.
		if(Hud.isKeyPressed(2))
		{
			// The step happens only when isOpen is false for the target, so keyboard moves never
			// leave the map or enter a cell whose tile is frameCount - 2 or -1.
			if(!isOpen(cursorX, cursorY - 1))
				cursorY -= 1;
			if(cursorY < 0)
				cursorY = 0;
			moved = true;
		}
		else if(Hud.isKeyPressed(4))
		{
			if(!isOpen(cursorX - 1, cursorY))
				cursorX -= 1;
			if(cursorX < 0)
				cursorX = 0;
			moved = true;
			GameMidlet.player.facing = Avatar.facingLeft;
		}
		else if(Hud.isKeyPressed(6))
		{
			if(!isOpen(cursorX + 1, cursorY))
				cursorX += 1;
			if(cursorX >= World.columns)
				cursorX = World.columns - 1;
			moved = true;
			GameMidlet.player.facing = 0;
		}
		else if(Hud.isKeyPressed(8))
		{
			if(!isOpen(cursorX, cursorY + 1))
				cursorY += 1;
			if(cursorY >= World.rows)
				cursorY = World.rows - 1;
			moved = true;
		}

		// Converts the touch to a cell by adding the camera offset and dividing by the scaled tile
		// size; with tile size 24, scale 2 and camera 0, touch x 100 gives column 2. Touch moves
		// skip the isOpen and bounds checks used for keys.
		if(Hud.touched)
		{
			final int scaledX = (World.tileSize * Menu.scale);
			final int scaledY = (World.tileSize * Menu.scale);
			int touchX = (Camera.getInstance().x + Hud.touchX)
					/ scaledX;
			int touchY = (Camera.getInstance().y + Hud.touchY)
					/ scaledY;
			// Tapping the cell under the cursor acts like the left command
			if(touchX == cursorX && touchY == cursorY && super.leftCommand != null)
				super.leftCommand.action.execute();
			cursorX = touchX;
			cursorY = touchY;
			moved = true;
			Hud.touched = false;
		}

		if(moved)
		{
			// The player sits 12 pixels into the cell, the same x offset used for the hand image.
			GameMidlet.player.x = cursorX * World.tileSize + 12;
			GameMidlet.player.y = cursorY * World.tileSize + 12;
			// The dragged item snaps to the cell's top-left corner and the objects are re-sorted
			// so it draws at the right depth.
			if(selectedPlaced != -1 && placedItems.size() > 0)
			{
				final Actor item = (PlacedItem) placedItems
						.elementAt(selectedPlaced);
				item.x = cursorX * World.tileSize;
				item.y = cursorY * World.tileSize;
				World.sortByDepth(World.objects);
			}
		}
	}

	private static boolean isOpen(int x, int y)
	{
		// True when the tile is the tileset's second-to-last frame or -1, or outside the map.
		if(x < 0 || y < 0 || x >= World.columns || y >= World.rows)
			return true;
		return World.tiles[y * World.columns
				+ x] == World.tileset.frameCount - 2
				|| World.tiles[y * World.columns + x] == -1;
	}

	/**
	 * Restores World.defaultCommand as the right command only when idle, when no right command is
	 * set, and when Sprites has a right command.
	 */
	public final void refresh()
	{
		Sprites.getInstance().refresh();
		if(!editing && !placing && super.rightCommand == null)
			if(Sprites.getInstance().rightCommand != null)
				super.rightCommand = World.defaultCommand;
	}

	/**
	 * The room is drawn first so that super.paint draws on top of it.
	 */
	public final void paint(Graphics g)
	{
		paintGrid(g);
		super.paint(g);
	}

	/**
	 * Draws in layers: back background, candidate and cursor outlines, front background, then the
	 * item preview, hand and price label, with popups and the overlay last. Outlines are hidden
	 * while a menu is shown.
	 */
	public final void paintGrid(Graphics g)
	{
		Hud.background.paintBack(g);
		if(editing && !Hud.menu.visible)
		{
			final int cellSize = World.tileSize;
			if(!placing && selectedPlaced == -1)
			{
				// Tile editing: outline the cells the selected tile may replace
				if(selectedDef != -1)
				{
					// && binds tighter than ||: in mode 0 a cell qualifies when its tile is solid,
					// has a hotspot entry and has a price; in mode 1 when its tile is open. Cell
					// 13 in a 10-column map with tile size 24 is outlined at x 74, y 26, inset 2
					// pixels with size 20.
					for(int i = 0; i < World.cells.length; i++)
						if(mode == 0
								&& World.tiles[i] >= solidThreshold
								&& World.tiles[i] < hotspots.length
								&& (hotspots[World.tiles[i]].premiumCost != -1 || hotspots[World.tiles[i]].cost != -1)
								|| mode == 1
								&& World.tiles[i] < solidThreshold)
							drawCell(g, 2 + i % World.columns
									* cellSize, 2 + i / World.columns
									* cellSize, 0, 20);
					// Previews the chosen tile at the cursor, in scaled pixels.
					World.tileset.drawFrame(selectedDef, cursorX * cellSize * Menu.scale,
							cursorY * cellSize * Menu.scale, 0, 0, g);
				}
			}
			else if(selectedDef != -1)
			{
				// Item placing: outline the cells the item may go on
				if(((ItemDef) ItemCatalog.definitions.elementAt(selectedDef)).kind == 2)
				{
					for(int i = 0; i < World.tiles.length; i++)
						if(i >= World.columns
								&& World.tiles[i] < solidThreshold
								&& World.tiles[i - World.columns] >= solidThreshold)
							drawCell(g, 2 + i % World.columns
									* cellSize, 2 + i / World.columns
									* cellSize, 0, 20);
				}
				else
				{
					// Floor items outline every cell flagged 80 except the cursor cell, which gets
					// its own outline below.
					for(int i = 0; i < World.cells.length; i++)
						if(World.cells[i] == 80
								&& (i % World.columns != cursorX
										|| i / World.columns != cursorY))
							drawCell(g, 2 + i % World.columns
									* cellSize, 2 + i / World.columns
									* cellSize, 0, 20);
				}
			}

			// The cursor outline uses colour 1 and the full cell size, with no inset.
			drawCell(g, cursorX * cellSize, cursorY
					* cellSize, 1, cellSize);
		}

		Hud.background.paintFront(g);
		if(editing)
		{
			if(placing && selectedDef != -1)
			{
				final ItemDef def = (ItemDef) ItemCatalog.definitions
						.elementAt(selectedDef);
				// The item preview is offset by the def's own offsets before scaling.
				ItemCatalog.drawItem(g, def.imageIndex, (cursorX * World.tileSize
						+ def.offsetX) * Menu.scale, (cursorY * World.tileSize
						+ def.offsetY) * Menu.scale,
						0);
			}

			if(!Hud.menu.visible)
				g.drawImage(handImage, (cursorX * World.tileSize
						+ 12) * Menu.scale,
						(cursorY * World.tileSize
								+ blinkFrame) * Menu.scale,
						Graphics.BOTTOM | Graphics.HCENTER);
			// Reads hotspots[selectedDef], so mode is meant to be set only while selectedDef holds
			// a tile index; the label sits 40 unscaled pixels above the cell.
			if(mode != -1)
				Hud.font.drawString(g, hotspots[selectedDef].name + "("
						+ Hud.formatPrice(hotspots[selectedDef].cost, hotspots[selectedDef].premiumCost, true)
						+ ")", (cursorX * World.tileSize
						+ 12) * Menu.scale,
						(cursorY * World.tileSize - 40)
								* Menu.scale, 2);
			blinkFrame++;
			if(blinkFrame > 5)
				blinkFrame = 0;
		}
		Hud.paintPopups(g);
		World.paintOverlay(g);
	}

	/**
	 * x, y and cellSize are in unscaled pixels; the width is cellSize - 1 because a MIDP drawRect
	 * covers width + 1 pixels.
	 */
	private void drawCell(Graphics g, int x, int y, int color,
			int cellSize)
	{
		g.setColor(colors[color]);
		g.drawRect(x * Menu.scale, y * Menu.scale,
				(cellSize - 1) * Menu.scale,
				(cellSize - 1) * Menu.scale);
	}

	/**
	 * Order matters: the World size and tiles must be set before the cell grid is built, and
	 * tileMap must already be loaded because its image height identifies exit tiles and its image
	 * becomes the tileset.
	 */
	public final void load(byte areaId, int ownerId,
			short[] tiles, byte columns, Vector items, Vector players)
	{
		this.areaId = areaId;
		this.ownerId = ownerId;
		placedItems = items;
		World.columns = columns;
		World.rows = (short) (tiles.length / columns);
		World.tiles = tiles;
		Hud.background.load(68 + this.areaId);
		World.focusIndex = -1;

		final int cellSize = World.tileSize;
		int crossX = -1;
		int crossY = 0;

		// Column by column, each tile is flagged 80 if open or 88 if solid; then a bottom-row tile
		// equal to the last tile row in the image (a 240-pixel image with 48-pixel scaled cells
		// gives 4) is marked as an exit.
		for(int col = 0; col < columns; col++)
		{
			for(int row = 0; row < World.rows; row++)
				if(World.tiles[row * columns
						+ col] < solidThreshold)
					World.cells[row * columns
							+ col] = 80;
				else
					World.cells[row * columns
							+ col] = 88;

			// Door tiles on the bottom row: copy the tile above and mark the exit
			if(World.tiles[(World.rows - 1)
					* columns + col] == tileMap.image.getHeight()
							/ (cellSize * Menu.scale) - 1)
			{
				// The exit tile is drawn as the tile above it, and cell flag 21 keeps the exit.
				World.tiles[(World.rows - 1)
						* columns + col] = World.tiles[(World.rows - 2)
								* columns + col];
				World.cells[(World.rows - 1)
						* columns + col] = 21;
				crossY++;
				if(crossX == -1)
					crossX = col * cellSize;
			}
		}

		// x is the first exit column's pixel plus half the total exit width; exits at columns 4
		// and 5 with tile size 24 give 96 + 24 = 120, their shared edge. y is 30 pixels above the
		// map's bottom edge. With no exit, x is -1.
		spawnPoint = new GridPoint(crossX
				+ crossY * cellSize / 2, World.rows
						* cellSize - 30);
		GameMidlet.player.x = spawnPoint.x;
		GameMidlet.player.y = spawnPoint.y;

		final ActorState state;
		// The player's movement state is moved to the spawn too and stopped, so it does not walk
		// from its old position.
		if((state = World.findState(GameMidlet.player.id)) != null)
		{
			state.moveTo(GameMidlet.player.x,
					GameMidlet.player.y);
			state.stop();
		}

		Camera.getInstance().loadBackground(70 + this.areaId);
		World.tileset = new TileSet(tileMap.image, cellSize * Menu.scale,
				cellSize * Menu.scale);

		// Each player's current position becomes its home position; the local player is not added
		// again.
		for(int i = 0; i < players.size(); i++)
		{
			final Player player = (Player) players.elementAt(i);
			player.homeX = player.x;
			player.homeY = player.y;
			if(player.id != GameMidlet.player.id)
				World.addActor(player);
		}

		int lastX = 0;
		int lastY = 0;
		for(int i = 0; i < this.placedItems.size(); i++)
		{
			final PlacedItem item;
			// An item at (0, 0) counts as unpositioned and goes on the first cell flagged 80;
			// stamping it marks those cells with a flag other than 80, so the next unpositioned
			// item looks further on. The server is told the new cell via moveItem.
			if((item = (PlacedItem) this.placedItems.elementAt(i)).x == 0
					&& item.y == 0)
			{
				// Unpositioned item: put it on the first open cell
				boolean placed = false;
				for(int c = 0; c < World.tiles.length; c++)
					if(World.cells[c] == 80)
					{
						item.x = c % World.columns * cellSize;
						item.y = c / World.columns * cellSize;
						lastX = item.x;
						lastY = item.y;
						placed = true;
						stampTiles(item);
						RoomRequests.getInstance().moveItem(item.itemId, 0, 0, item.x
								/ cellSize, item.y
								/ cellSize, item.orientation);
						break;
					}
				// With no open cell left, the item reuses the last chosen position, which stays
				// (0, 0) if none was found.
				if(!placed)
				{
					item.x = lastX;
					item.y = lastY;
					RoomRequests.getInstance().moveItem(item.itemId, 0, 0, item.x
							/ cellSize, item.y
							/ cellSize, item.orientation);
				}
			}
			if(needsExtraRow(item))
				item.y += 1;
		}

		// Items placed above are stamped again here; the same cells get the same flags.
		Sprites.clearObjects();

		// Register the placed items with the world
		for(int i = 0; i < this.placedItems.size(); i++)
		{
			final PlacedItem item;
			World.objects.addElement(item = (PlacedItem) this.placedItems
					.elementAt(i));
			stampTiles(item);
		}
		World.sortByDepth(World.objects);
		show();
		Hud.endWait();
	}

	/**
	 * For floor items, an open cell right below a solid one moves the item down one pixel; y 48
	 * becomes 49 and still lies in cell 2. Items on the first row have no cell above.
	 */
	private static boolean needsExtraRow(PlacedItem item)
	{
		if(ItemCatalog.getDefinition(item.itemId).kind != 2 && item.y >= World.tileSize)
		{
			final int idxAbove = (item.y / World.tileSize - 1)
					* World.columns
					+ item.x / World.tileSize;
			if(World.tiles[idxAbove] >= solidThreshold
					&& World.tiles[item.y / World.tileSize * World.columns
							+ item.x / World.tileSize] < solidThreshold)
				return true;
		}
		return false;
	}

	/**
	 * Record layout: short version, short solidThreshold, then the image bytes to the end. Returns
	 * null without a record, or if reading fails.
	 */
	private TileSheet loadTileMap()
	{
		DataInputStream is;
		if((is = ItemCatalog.openRecord("avatarTileMap")) == null) // NOI18N
			return null;
		tileMap = new TileSheet();
		try
		{
			tileMap.version = is.readShort();
			solidThreshold = is.readShort();
			byte[] data = new byte[is.available()];
			is.read(data);
			tileMap.image = Storage.createImage(data);
			is.close();
		}
		catch(Exception e)
		{
			e.printStackTrace();
			tileMap = null;
		}
		return tileMap;
	}

	/**
	 * Writes the same layout loadTileMap reads and needs tileMap to exist, which handleResponse
	 * ensures before requesting the image. The parameter shadows the static field, hence the
	 * class-qualified assignment. Afterwards a pending area join continues, otherwise the wait
	 * ends.
	 */
	public final void saveTileMap(byte[] data, int solidThreshold)
	{
		AvatarMapScreen.solidThreshold = (short) solidThreshold;
		tileMap.image = Storage.createImage(data);

		final ByteArrayOutputStream os = new ByteArrayOutputStream();
		final DataOutputStream dos = new DataOutputStream(os);
		try
		{
			dos.writeShort(tileMap.version);
			dos.writeShort(solidThreshold);
			dos.write(data);
			Storage.saveRecord("avatarTileMap", os.toByteArray()); // NOI18N
			dos.close();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		if(Sprites.pendingArea != -1)
		{
			RoomRequests.getInstance().joinArea(Sprites.pendingArea);
			Sprites.pendingArea = -1;
		}
		else
			Hud.endWait();
	}

	/**
	 * Handles the screen's own numeric menu ids; cases 50 and 51 answer the choice shown by
	 * onError.
	 */
	public final void onMenuAction(int id)
	{
		switch(id)
		{
			case 0: // put the selected tile under the cursor
				if(selectedDef != -1)
				{
					int tile = cursorY * World.columns
							+ cursorX;
					// The tile under the cursor cannot be replaced
					if(hotspots[World.tiles[tile]].premiumCost == -1 && hotspots[World.tiles[tile]].cost == -1)
					{
						Hud.showMessage(Strings.cannotPlace);
						return;
					}
					else if(selectedDef < solidThreshold
							&& World.tiles[tile] >= solidThreshold
							|| selectedDef >= solidThreshold
									&& World.tiles[tile] < solidThreshold)
					{
						Hud.showMessage(Strings.cannotPlace);
						return;
					}
					prevX = cursorX;
					prevY = cursorY;
					World.tiles[cursorY * World.columns
							+ cursorX] = (short) selectedDef;
				}
				break;
			case 1: // leave tile editing, sending the tiles if they changed
				selectedDef = -1;
				mode = -1;
				prevX = -1;
				prevY = -1;

				// Tiles are sent with flag 0 only if they differ from the snapshot; the snapshot
				// itself is kept until onError or case 51 drops it.
				boolean changed = false;
				for(int i = 0; i < savedTiles.length; i++)
					if(savedTiles[i] != World.tiles[i])
					{
						changed = true;
						break;
					}
				if(changed == true)
				{
					RoomRequests.getInstance().saveTiles(World.tiles, 0);
					Hud.startWait();
				}

				resetPlayerToSpawn();
				editing = false;
				super.leftCommand = Sprites.getInstance().menuCommand;
				super.centerCommand = idleMenu;
				super.rightCommand = null;
				break;
			case 2: // room menu
				final Vector options = new Vector();
				// Owner-only options are numbered to match handleMenu's cases.
				if(ownerId == GameMidlet.player.id)
				{
					options.addElement(new MenuItem(Strings.storage, 1));
					options.addElement(new MenuItem(Strings.decorate, 2));
					int playerCount = 0;
					for(int i = 0; i < World.actors.size(); i++)
						if(((Actor) World.actors.elementAt(i))
								.state == 0)
							playerCount++;
					// The owner counts as one actor in state 0, so visitors appear only when
					// someone else is present.
					if(playerCount > 1)
						options.addElement(new MenuItem(Strings.visitors, 3));
					options.addElement(new MenuItem(Strings.invite, 4));
					options.addElement(new MenuItem(Strings.settingsTitle, 15));
				}
				options.addElement(new MenuItem(Strings.more, 5));
				Hud.menu.show(options, 0);
				break;
			case 3: // item options, shown next to the cursor
				Vector itemOptions = new Vector();
				itemOptions.addElement(new MenuItem(Strings.move, 11));
				itemOptions.addElement(new MenuItem(Strings.turn, 12));
				itemOptions.addElement(new MenuItem(Strings.remove, 13));
				Hud.menu.show(itemOptions, 2);
				// Centres the options above the cursor cell using 24 pixels per cell; cursorX 5,
				// camera 0 and width 80 give 120 - 40 + 12 = 92, clamped at 0.
				Hud.menu.x = cursorX
						* 24 - Camera
								.getInstance().x
						- Hud.menu.width /
						2 + 12;
				Hud.menu.y = cursorY
						* 24 - Camera
								.getInstance().y
						- Hud.menu
								.height - 12;
				if(Hud.menu.x < 0)
					Hud.menu.x = 0;
				if(Hud.menu.y < 0)
					Hud.menu.y = 0;
				break;
			case 4: // leave item editing
				resetState();
				break;
			case 5: // tile list
				showItemMenu();
				break;
			case 8: // close options menu
				Hud.activeDialog = null;
				break;
			case 50: // confirm the tile changes
				// Sends the same tiles again with flag 1 after the player accepted the question
				// from onError code 0.
				RoomRequests.getInstance().saveTiles(World.tiles, 1);
				Hud.startWait();
				break;
			case 51: // drop the tile changes
				// Rolls the tiles back to the snapshot.
				World.tiles = savedTiles;
				savedTiles = null;
				PacketHandler.register();
				break;
			case 53:
				HomeRequests.getInstance().reset(0);
				Hud.startWait();
				break;
			case 100: // invite dialog
				RoomRequests.getInstance()
						.invite(Hud.textInput.field
								.getText(), 0, 0);
				Hud.endWait();
				break;
			case 101: // name dialog
				HomeRequests.getInstance()
						.sendName(Hud.textInput.field
								.getText());
				break;
			default:
				break;
		}
	}

	/**
	 * Code 0 asks a yes/no question answered by onMenuAction 50 or 51. Any other code shows the
	 * message, rolls tiles back only for code 2, drops the snapshot, returns the player to spawn
	 * and reloads the background.
	 */
	public final void onError(short code, String message)
	{
		Hud.endWait();

		if(code == 0)
		{
			final Vector options = new Vector();
			options.addElement(new MenuItem(Strings.yes, 50));
			options.addElement(new MenuItem(Strings.no, 51));
			Hud.showChoice(message, options);
		}
		else
		{
			Hud.showMessage(message);
			if(code == 2)
				World.tiles = savedTiles;
			savedTiles = null;
			PacketHandler.register();

			GameMidlet.player.x = spawnPoint.x;
			GameMidlet.player.y = spawnPoint.y;
			super.leftCommand = Sprites.getInstance().menuCommand;
			Camera.getInstance().loadBackground(70 + areaId);
		}
	}

	/**
	 * Reply to the hotspot request from handleMenu case 7; opens the tile list once the data is
	 * in.
	 */
	public final void setHotspots(TileOption[] options)
	{
		hotspots = options;
		showItemMenu();
		Hud.endWait();
	}

	/**
	 * Counts placed items in the same cell as item, the item itself included, and sets its
	 * footprint cells back to 80 only when it is alone there. An item not in placedItems can give
	 * a count of 0, and then nothing is freed.
	 */
	private void clearTiles(PlacedItem item)
	{
		int cellCount = 0;
		for(int j = 0; j < placedItems.size(); j++)
		{
			final Actor placed;
			if((placed = (PlacedItem) placedItems
					.elementAt(j)).x / World.tileSize == item.x / World.tileSize
					&& placed.y / World.tileSize == item.y / World.tileSize)
				cellCount++;
		}
		// Only free the cells when no other item shares this cell
		if(cellCount == 1)
		{
			final ItemDef def = ItemCatalog.getDefinition(item.itemId);
			for(int i = 0; i < def.footprint.size(); i++)
			{
				final GridPoint offset = (GridPoint) def.footprint.elementAt(i);
				World.cells[(item.y / World.tileSize + offset.y) * World.columns
						+ (item.x / World.tileSize + offset.x)] = 80;
			}
		}
	}

	/**
	 * key holds cell coordinates, not pixels: stored items are divided by the tile size before
	 * comparing. The first item matching cell and item id is removed from the cell grid,
	 * World.objects and placedItems.
	 */
	public final void removeItem(PlacedItem key)
	{
		PlacedItem match = null;
		for(int j = 0; j < placedItems.size(); j++)
		{
			final PlacedItem candidate;
			if((candidate = (PlacedItem) placedItems
					.elementAt(j)).x / World.tileSize == key.x
					&& candidate.y / World.tileSize == key.y
					&& candidate.itemId == key.itemId)
			{
				match = candidate;
				break;
			}
		}

		clearTiles(match);
		World.objects.removeElement(match);
		placedItems.removeElement(match);
		PacketHandler.register();
		Hud.endWait();
	}

	/**
	 * The flag is 0x58 by default, 0x4f for collision 1 and 0x43 for collision 2; none equals 80,
	 * so stamped cells count as taken. Only the footprint offsets are written, so the item's own
	 * cell is marked only if the footprint includes offset (0, 0).
	 */
	public static void stampTiles(PlacedItem item)
	{
		final ItemDef def = ItemCatalog.getDefinition(item.itemId);
		byte flag = 0x58;
		if(def.collision == 1)
			flag = 0x4f;
		else if(def.collision == 2)
			flag = 0x43;
		for(int i = 0; i < def.footprint.size(); i++)
		{
			final GridPoint offset = (GridPoint) def.footprint.elementAt(i);
			World.cells[(item.y / World.tileSize + offset.y) * World.columns
					+ (item.x / World.tileSize + offset.x)] = flag;
		}
	}

	/**
	 * id 0 is an area join; any other id copies area numbers from players onto the known player
	 * list and continues advanceQueue.
	 */
	public final void handleResponse(int id, int area, short tileMapVersion, Vector players)
	{
		if(id == 0)
		{
			GameMidlet.player.area = (byte) area;
			Sprites.getInstance().show();
			boolean loaded = true;
			// The tile map is cached after the first join. If the stored record is missing or its
			// version differs from tileMapVersion, a fresh copy is requested and the wait stays
			// up. The sheet takes the new version so saveTileMap stores it.
			if(tileMap == null)
			{
				loadTileMap();
				if(tileMap != null && tileMapVersion == tileMap.version)
					;
				else
				{
					loaded = false;
					if(tileMap == null)
						tileMap = new TileSheet();
					tileMap.version = tileMapVersion;
					Request request = RoomRequests.getInstance();
					request.begin((byte) -73);
					request.send();
				}
			}
			if(loaded)
			{
				if(Sprites.pendingArea != -1)
				{
					RoomRequests.getInstance().joinArea(Sprites.pendingArea);
					Sprites.pendingArea = -1;
				}
				else
				{
					// Hud.state becomes 1 on both branches; only the fully loaded branch with no
					// pending join ends the wait.
					Hud.state = 1;
					Hud.endWait();
				}
			}
			else
				Hud.state = 1;
		}
		else
		{
			for(int i = 0; i < players.size(); i++)
			{
				final Player player = (Player) players.elementAt(i);
				final Player avatar = PlayerListScreen.findPlayer(player.id);
				if(player != null && avatar != null)
					avatar.area = player.area;
			}
			Hud.endWait();
			advanceQueue();
		}
	}

	/**
	 * The dispatcher sees the key before the base screen.
	 */
	public final void keyPressed(int keyCode)
	{
		KeyDispatcher.getInstance().handle(keyCode, this);
		super.keyPressed(keyCode);
	}

	/**
	 * Blank or whitespace-only messages are not sent.
	 */
	public final void sendMessage(String msg)
	{
		if(msg.trim()
				.equals(""))
			return;
		GameRequestSender.getInstance().sendText(msg);
	}

	/**
	 * Works in stages: with no player list yet it opens the lobby and waits; a pending leave
	 * request joins queue 1; otherwise it shows the players whose area equals areaId.
	 */
	public final void advanceQueue()
	{
		if(PlayerListScreen.allPlayers == null)
		{
			Hud.startWait();
			Lobby.getInstance().open();
			PlayerListScreen.requestState = 2;
			return;
		}
		if(PlayerListScreen.leaveRequested)
		{
			PlayerListScreen.leaveRequested = false;
			Hud.startWait();
			RoomRequests.getInstance().joinQueue(1);
			return;
		}
		final Vector avatars = new Vector();
		for(int i = 0; i < PlayerListScreen.allPlayers.size(); i++)
		{
			final Player avatar;
			if((avatar = (Player) PlayerListScreen.allPlayers.elementAt(i)).area == areaId)
				avatars.addElement(avatar);
		}
		// With nobody in the area, a visible player list returns to its parent before the message
		// is shown.
		if(avatars.size() == 0)
		{
			if(Hud.currentScreen == PlayerListScreen.getInstance())
				PlayerListScreen.getInstance().parent.show();
			Hud.showMessage(Strings.nobodyHere);
			return;
		}
		PlayerListScreen.getInstance().show();
		PlayerListScreen.shownPlayers = avatars;
		PlayerListScreen.getInstance().rebuild();
		PlayerListScreen.getInstance().leftCommand = new MenuItem(Strings.select,
				new ConfirmPlayerAction());
	}

	/**
	 * Stores the area first; a player already in another area, as opposed to none (-1), goes
	 * straight to advanceQueue instead of the visit/home menu.
	 */
	public final void openAreaMenu(int areaId)
	{
		this.areaId = (byte) areaId;
		if(GameMidlet.player.area != areaId
				&& GameMidlet.player.area != -1)
		{
			advanceQueue();
			return;
		}
		final Vector options = new Vector();
		options.addElement(new MenuItem(Strings.visit, new VisitAction()));
		options.addElement(new MenuItem(Strings.myHome, new EnterHomeAction(this)));
		Hud.menu.show(options, 2);
	}

	/**
	 * index is the first placed item whose cell equals the cursor cell, or -1; selectedItem
	 * follows it or is null.
	 */
	public final void handleMenu(int id)
	{
		int index = -1;
		for(int i = 0; i < placedItems.size(); i++)
		{
			final Actor item;
			if((item = (PlacedItem) placedItems
					.elementAt(i)).x / World.tileSize == cursorX
					&& item.y / World.tileSize == cursorY)
			{
				index = i;
				break;
			}
		}
		final PlacedItem selectedItem = (index != -1)
				? (PlacedItem) placedItems.elementAt(index)
				: null;
		switch(id)
		{
			case 1: // storage
			{
				Request request = HomeRequests.getInstance();
				request.begin((byte) -87);
				request.send();
				return;
			}
			case 2: // decorate menu
				Vector options = new Vector();
				options.addElement(new MenuItem(Strings.buyItem, 6));
				options.addElement(new MenuItem(Strings.changeFloor, 7));
				if(placedItems.size() > 0)
					options.addElement(new MenuItem(Strings.arrange, 8));
				Hud.menu.show(options, 2);
				return;
			case 3: // visitors
				showPlayerList();
				return;
			case 4: // invite
				Hud.textInput.open(Strings.playerName
						+ ":", 100, 2); // NOI18N
				return;
			case 5:
				Sprites.getInstance().openItems();
				return;
			case 6: // buy an item
				showCategoryMenu();
				return;
			case 7: // edit tiles
				// editing is set before the request so the hotspot reply arrives with the screen
				// already in edit mode.
				editing = true;
				if(hotspots == null)
				{
					Overlay.clear();
					Request request = RoomRequests.getInstance();
					request.begin((byte) -43);
					request.send();
					Hud.startWait();
					return;
				}
				showItemMenu();
				return;
			case 8: // arrange items
				enterEditMode();
				return;
			case 11: // move the item under the cursor
				if(index == -1)
				{
					Hud.showMessage(Strings.noItemHere);
					return;
				}
				selectedPlaced = index;
				// Maps the item id to its definition index; selectedDef keeps its old value if no
				// definition matches.
				for(int i = 0; i < ItemCatalog.definitions.size(); i++)
					if(((ItemDef) ItemCatalog.definitions
							.elementAt(i)).id == selectedItem.itemId)
					{
						selectedDef = i;
						break;
					}
				super.centerCommand = null;
				super.rightCommand = null;
				// Frees the item's own footprint first, so the check at the new cell is not blocked
				// by the item being moved. pendingPoint keeps the starting cell and item id.
				clearTiles(selectedItem);
				pendingPoint = new GridPoint(
						cursorX, cursorY, selectedItem.itemId);
				super.leftCommand = new MenuItem(Strings.place, new PlaceItemAction(
						this, selectedItem));
				return;
			case 12: // turn the item under the cursor
				if(index == -1)
				{
					Hud.showMessage(Strings.noItemHere);
					return;
				}

				// Toggles between orientations 0 and 2; any other value becomes 0. The server gets
				// the same cell as start and end.
				if(selectedItem.orientation == 0)
					selectedItem.orientation = 2;
				else
					selectedItem.orientation = 0;
				RoomRequests.getInstance().moveItem(selectedItem.itemId, cursorX, cursorY, cursorX, cursorY, selectedItem.orientation);
				return;
			case 13: // remove the item under the cursor
				if(index == -1)
				{
					Hud.showMessage(Strings.noItemHere);
					return;
				}
				Hud.confirm(Strings.confirmRemove, new RemoveItemAction(selectedItem));
				return;
			case 14:
				MessageBox.getInstance().clear();
				Hud.confirm(Strings.confirmReset, 53);
				return;
			case 15: // preferences
			{
				// Three checkbox options (type 2), the first one checked.
				final OptionEntry[] values = new OptionEntry[3];
				for(int i = 0; i < 3; i++)
				{
					values[i] = new OptionEntry();
					values[i].setType(2);
				}
				values[0].setChecked(true);
				MenuItem back = new MenuItem(Strings.back, new SavePrefsAction(values));
				MessageBox.getInstance().clear();
				OptionsMenu.getInstance().open(values, Strings.settingsTitle, Strings.settingsInfo, back);
				Hud.activeDialog = OptionsMenu.getInstance();
				OptionsMenu.getInstance().centerCommand = new MenuItem(Strings.close, 8);
				break;
			}
			default:
				break;
		}
	}

	/**
	 * Drops both transfer lists, so hasTransferLists reports false afterwards.
	 */
	public final void clearLists()
	{
		rightItems = null;
		leftItems = null;
		GameRequestSender.getInstance().sendMove(21, 0);
		World.focusIndex = -1;
	}

	/**
	 * Inventory (tab 0) is built from leftItems and storage (tab 1) from rightItems. The fields
	 * are updated even when the loading screen is showing and nothing is displayed.
	 */
	public final void openTransfer(Vector leftItems, Vector rightItems, int limit, byte flag)
	{
		this.leftItems = leftItems;
		this.rightItems = rightItems;
		transferLimit = limit;
		transferFlag = flag;
		final Vector toLeft = Sprites.getInstance().buildItemList(
				leftItems, GameMidlet.player.id, 3);
		final Vector toRight = Sprites.getInstance().buildItemList(
				rightItems, GameMidlet.player.id, 2);
		if(Hud.currentScreen == LoadingScreen.instance)
			return;
		MessageBox.getInstance().tabbed = true;
		MessageBox.getInstance().setTabs(new String[]
		{
				Strings.inventory, Strings.storage
		}, new Vector[]
		{
				toLeft, toRight
		}, null);
		final MenuItem l = Sprites.getInstance().createTransferCommand(leftItems, 1, 1);
		final MenuItem r = new MenuItem(Strings.menu,
				new TransferMenuAction());
		MessageBox.getInstance().setCommand(l, 0);
		MessageBox.getInstance().setCommand(r, 1);
		if(Hud.currentScreen != MessageBox.getInstance())
			MessageBox.getInstance().show();
	}

	public static void openDialog()
	{
		Hud.textInput.open(
				Strings.playerName, 101, 2);
	}

	/**
	 * On success, moves the item at the selected row from the current tab's list to the other;
	 * with tab 0 and row 2 the third inventory item is appended to storage. The dialog is then
	 * rebuilt.
	 */
	public final void onTransferResult(boolean success, String message)
	{
		if(!success)
		{
			Hud.showMessage(message);
			return;
		}
		final int tab = MessageBox.tab;
		final int row = MessageBox.row;
		if(tab == 0)
		{
			final TransferItem item = (TransferItem) leftItems
					.elementAt(row);
			rightItems.addElement(item);
			leftItems.removeElement(item);
		}
		else
		{
			final TransferItem item = (TransferItem) rightItems
					.elementAt(row);
			leftItems.addElement(item);
			rightItems.removeElement(item);
		}
		refreshTransfer();
		Hud.endWait();
	}

	/**
	 * Keeps the tab and row across the rebuild; a row past the end falls back to 0, so row 2 in a
	 * list that shrank to 2 items becomes 0.
	 */
	public final void refreshTransfer()
	{
		final int tab = MessageBox.tab;
		int row = MessageBox.row;
		MessageBox.getInstance().clear();
		openTransfer(leftItems, rightItems, transferLimit, transferFlag);
		MessageBox.tab = tab;
		MessageBox.getInstance().selectTab();
		if(row >= MessageBox.getInstance().lists[tab].size())
			row = 0;
		MessageBox.row = row;
		MessageBox.getInstance().updateSelection();
		Hud.scroller.scrollTo(MessageBox.row);
	}

	/**
	 * Package-level static accessors to private state and private methods of the given screen.
	 */
	static int getPrevX(AvatarMapScreen screen)
	{
		return screen.prevX;
	}

	static void setCursorX(AvatarMapScreen screen, int cursorX)
	{
		screen.cursorX = cursorX;
	}

	static int getPrevY(AvatarMapScreen screen)
	{
		return screen.prevY;
	}

	static void setCursorY(AvatarMapScreen screen, int cursorY)
	{
		screen.cursorY = cursorY;
	}

	static void setSelectedDef(AvatarMapScreen screen, int selectedDef)
	{
		screen.selectedDef = selectedDef;
	}

	static int getSelectedDef(AvatarMapScreen screen)
	{
		return screen.selectedDef;
	}

	static short getSolidThreshold()
	{
		return solidThreshold;
	}

	static void setMode(AvatarMapScreen screen, int mode)
	{
		screen.mode = mode;
	}

	/**
	 * Lists each definition of a kind other than 0 whose title contains query, described by the
	 * text after the first colon (the whole title if none). The menu is square: width grows to the
	 * widest image plus 40 or text plus 2, height is 70 scaled pixels, and the larger wins; a
	 * 40-pixel image at scale 2 gives width 120, height 140, so both become 140.
	 */
	static void searchItems(AvatarMapScreen screen, String query)
	{
		screen.resetState();
		Vector defs = new Vector();
		int width = 0;
		int height = 30;
		for(int i = 0; i < ItemCatalog.definitions.size(); i++)
		{
			final ItemDef def;
			final int found = (def = (ItemDef) ItemCatalog.definitions.elementAt(i)).title.indexOf(query);
			if(def.kind != 0 && found != -1)
			{
				final String desc = def.title.substring(
						def.title.indexOf(":") + 1);
				String price = Hud.formatPrice(def.cost, def.premiumCost, true);
				ItemImage img;
				if((img = ItemCatalog.images[def.imageIndex]).width * Menu.scale > width)
					width = img.width * Menu.scale + 40;
				height = 70 * Menu.scale;
				int textWidth;
				if((textWidth = Hud.font.stringWidth(desc)) > width)
					width = textWidth + 2;
				if((textWidth = Hud.smallFont.stringWidth(price)) > width)
					width = textWidth + 2;
				defs.addElement(new ShopMenuItem("", new BuyAction(screen, i, query), def, height, price, desc));
			}
		}
		if(defs.size() > 0)
		{
			if(width > height)
				height = width;
			else
				width = height;
			Hud.menu.show(defs, Hud.menuStyle, width, height);
			PopupMenu.listener = new ShopCloseListener(screen);
		}
	}

	static void refreshCursor(AvatarMapScreen screen)
	{
		screen.syncCursorToPlayer();
	}

	static void setPlacing(AvatarMapScreen screen, boolean placing)
	{
		screen.placing = placing;
	}

	static void setEditing(AvatarMapScreen screen, boolean editing)
	{
		screen.editing = editing;
	}

	static int getCursorX(AvatarMapScreen screen)
	{
		return screen.cursorX;
	}

	static void setPrevX(AvatarMapScreen screen, int prevX)
	{
		screen.prevX = prevX;
	}

	static int getCursorY(AvatarMapScreen screen)
	{
		return screen.cursorY;
	}

	static void setPrevY(AvatarMapScreen screen, int prevY)
	{
		screen.prevY = prevY;
	}

	static void openItemDialog(AvatarMapScreen screen, int newDef, String query)
	{
		final ItemDef def = (ItemDef) ItemCatalog.definitions.elementAt(newDef);
		// The payment prompt opens only when the cursor cell accepts this item.
		if(!screen.placementRefused(def))
			Hud.askPayment(def.cost, def.premiumCost, new CoinPurchaseAction(screen, def, query),
					new PremiumPurchaseAction(screen, def, query),
					new CancelPurchaseAction(screen));
	}

	static void triggerCategoryMenu(AvatarMapScreen screen)
	{
		screen.showCategoryMenu();
	}

	static void triggerReset(AvatarMapScreen screen)
	{
		screen.resetState();
	}

	static boolean placementRefused(AvatarMapScreen screen, ItemDef def)
	{
		return screen.placementRefused(def);
	}

	static GridPoint getPendingPoint(AvatarMapScreen screen)
	{
		return screen.pendingPoint;
	}

	static void clearSelectedPlaced(AvatarMapScreen screen)
	{
		screen.selectedPlaced = -1;
	}

	static boolean needsExtraRowFor(PlacedItem item)
	{
		return needsExtraRow(item);
	}

	static void triggerEditMode(AvatarMapScreen screen)
	{
		screen.enterEditMode();
	}

	static byte getAreaId(AvatarMapScreen screen)
	{
		return screen.areaId;
	}

	/**
	 * True between openTransfer and clearLists.
	 */
	static boolean hasTransferLists(AvatarMapScreen screen)
	{
		return screen.leftItems != null;
	}
}
