/*
 * Decodes server messages by command number and hands the fields it reads to Sprites, BoardScene,
 * EventManager, MessageBox, Hud or Connection; unmatched commands go to RoomHandler. register
 * creates one shared instance and sets it as the Connection's listener. Fields are read in
 * sequence through message.reader(), so every read must follow the layout the server sends. Any
 * exception while decoding is printed and the rest of that message is dropped, while effects
 * already applied remain.
 */
package unnamed;

import java.io.IOException;
import java.util.Vector;
import main.Hud;

public final class PacketHandler extends BaseHandler implements MessageListener
{
    /**
     * Created on the first register call and reused afterwards.
     */
    private static PacketHandler instance;
    
    public static void register() {
        if (PacketHandler.instance == null) {
            PacketHandler.instance = new PacketHandler();
        }
        // Runs on every call, so registering again restores this handler as listener if it was
        // replaced.
        Connection.getInstance().listener = PacketHandler.instance;
    }
    
    @Override
    public final void handle(final Message message) {
        try {
            switch (message.command) {
                case -68: {
                    final byte key = message.reader().readByte();
                    final int value = message.reader().readInt();
                    Sprites.getInstance().setAttribute(key, value);
                    break;
                }
                // An item id of -1 carries no value field, so 0 is passed with it.
                case -38: {
                    final short itemId = message.reader().readShort();
                    int value = 0;
                    if (itemId != -1) {
                        value = message.reader().readInt();
                    }
                    Sprites.setActiveItem(itemId, value);
                    break;
                }
                // Adds a new entity decoded by readPlant.
                case 51: {
                    readPlant(message);
                    break;
                }
                case 53: {
                    final int amount = message.reader().readInt();
                    Sprites.applyAmount(amount);
                    break;
                }
                case 54: {
                    Connection.handleStatusUpdate(message);
                    break;
                }
                // Shows Strings.serverNotice without reading the message body.
                case -69: {
                    Hud.showNotice(Strings.serverNotice, new NoticeAction());
                    break;
                }
                case 120: {
                    // Board start: the player whose turn it is, the turn length in seconds. The
                    // board reads GameMidlet.player, made by Player.current() from the status ids.
                    final int turnPlayer = message.reader().readInt();
                    Player.current();
                    BoardScene.getInstance().show();
                    // The second int, the turn length, is read only after show has run.
                    BoardScene.getInstance().start(turnPlayer, message.reader().readInt());
                    break;
                }
                case 121: {
                    // Board move: mover, x, y, the player who moves next.
                    final int mover = message.reader().readInt();
                    final byte x = message.reader().readByte();
                    final byte y = message.reader().readByte();
                    BoardScene.getInstance().onMove(mover, x, y, message.reader().readInt());
                    break;
                }
                case 55: {
                    Connection.handleDetailUpdate(message);
                    break;
                }
                case 57: {
                    final int entityId = message.reader().readInt();
                    final byte state = message.reader().readByte();
                    Sprites.setEntityState(entityId, state);
                    break;
                }
                // With item id -1 a UTF text follows the id; the amount and flag are read in every
                // case.
                case 58: {
                    final int first = message.reader().readInt();
                    final int second = message.reader().readInt();
                    final short itemId = message.reader().readShort();
                    String text = "";
                    if (itemId == -1) {
                        text = message.reader().readUTF();
                    }
                    final int amount = message.reader().readInt();
                    final byte flag = message.reader().readByte();
                    Sprites.getInstance().onItemReceived(first, second, itemId, text, amount, flag);
                    break;
                }
                // Item id -1 is followed by a UTF text, any other id by a short; the field not
                // sent stays "" or 0.
                case 59: {
                    final int first = message.reader().readInt();
                    final int second = message.reader().readInt();
                    final short itemId = message.reader().readShort();
                    String text = "";
                    short extra = 0;
                    if (itemId == -1) {
                        text = message.reader().readUTF();
                    }
                    else {
                        extra = message.reader().readShort();
                    }
                    Sprites.getInstance().onItemPlaced(first, second, itemId, text, extra);
                    break;
                }
                case 60: {
                    // The count is a signed byte, allowing up to 127 slots; a negative count
                    // throws here, so the catch ends handling before loading is hidden.
                    final int[] slots = new int[message.reader().readByte()];
                    for (int j = 0; j < slots.length; ++j) {
                        slots[j] = message.reader().readByte();
                    }
                    Sprites.getInstance().setSlots(slots);
                    Hud.hideLoading();
                    break;
                }
                // Matched and ignored so that it is not passed on to RoomHandler.
                case 78: {
                    break;
                }
                case 87: {
                    final int entityId = message.reader().readInt();
                    final byte mode = message.reader().readByte();
                    Entity entity;
                    // Only some entity types show the effect
                    if ((entity = World.findEntity(entityId)) != null && (entity.type == 2 || entity.type == 13)) {
                        final Effect effect = new Effect();
                        Sprites.effects.addElement(effect);
                        effect.attachTo(entity);
                        effect.start();
                        // The last path point goes 70 + 35*(scale - 1) + Rand.next(25) right of
                        // the entity; with scale 2 that is 105 plus the random part.
                        effect.points[effect.pointCount - 1].x = entity.x + 70 + (Menu.scale - 1) * 35 + Rand.next(25);
                        effect.points[effect.pointCount - 1].y = entity.y;
                        effect.speed = 1;
                        effect.direction = -1;
                        effect.setStage(1);
                        // Mode 2 hides the effect; mode 3 hides it, sets looping and a repeat
                        // count of 2; any other mode leaves it visible.
                        if (mode == 2) {
                            effect.hidden = true;
                            break;
                        }
                        if (mode == 3) {
                            effect.hidden = true;
                            effect.looping = true;
                            effect.repeatCount = 2;
                            break;
                        }
                        break;
                    }
                    break;
                }
                case 91: {
                    final int eventId = message.reader().readInt();
                    final short first = message.reader().readShort();
                    final short second = message.reader().readShort();
                    // A byte count of images follows, each sent as a short length and that many
                    // bytes.
                    final byte[][] images = new byte[message.reader().readByte()][];
                    for (int k = 0; k < images.length; ++k) {
                        images[k] = new byte[message.reader().readShort()];
                        message.reader().read(images[k]);
                    }
                    EventManager.getInstance().onEventImages(eventId, first, second, images);
                    break;
                }
                case 84: {
                    final int eventId = message.reader().readInt();
                    final short score = message.reader().readShort();
                    EventManager.getInstance().onEventScore(eventId, score);
                    break;
                }
                case 85: {
                    final int eventId = message.reader().readInt();
                    EventManager.getInstance().onEventClosed(eventId);
                    break;
                }
                case 82: {
                    final int eventId = message.reader().readInt();
                    EventManager.getInstance().onEventOpened(eventId);
                    break;
                }
                case 86: {
                    // A failed result carries a UTF reason; success passes an empty string.
                    final boolean success = message.reader().readBoolean();
                    String text = "";
                    if (!success) {
                        text = message.reader().readUTF();
                    }
                    EventManager.getInstance().onEventResult(success, text);
                    break;
                }
                case 88: {
                    final int entityId = message.reader().readInt();
                    final byte category = message.reader().readByte();
                    final byte status = message.reader().readByte();
                    final int value = message.reader().readInt();
                    final short itemId = message.reader().readShort();
                    Entity found;
                    // Fall back to the lobby list when the entity is not in the world
                    if ((found = World.findEntity(entityId)) == null && Lobby.entities != null) {
                        // The scan does not stop at a match, so with duplicate ids the last match
                        // is used.
                        for (int n = 0; n < Lobby.entities.size(); ++n) {
                            final Entity candidate;
                            if ((candidate = (Entity)Lobby.entities.elementAt(n)).id == entityId) {
                                found = candidate;
                            }
                        }
                    }
                    if (found != null) {
                        final Vector vector = new Vector();
                        // Shows one EventEntry for the found entity under a single tab titled
                        // Strings.eventTitle.
                        vector.addElement(new EventEntry(new EntryRenderer(), found, category, status, value, itemId));
                        MessageBox.getInstance().setTabs(new String[] { Strings.eventTitle }, new Vector[1], vector);
                        MessageBox.getInstance().show();
                    }
                    // Loading is hidden whether or not an entity was found.
                    Hud.hideLoading();
                    break;
                }
                // Every command not matched above goes to RoomHandler.
                default: {
                    RoomHandler.handle(message);
                    break;
                }
            }
        }
        catch (Exception ex) {
            // Catching Exception covers both IOException from reads and runtime exceptions from
            // the called handlers.
            ex.printStackTrace();
        }
    }
    
    /**
     * Decodes an entity: id, UTF name, a byte count of item template ids, x and y as shorts, a
     * direction byte, a progress byte and a stage short, then adds it to Sprites. The entity is
     * added only after every read succeeds, so a failed read leaves it out.
     */
    public static void readPlant(final Message message) throws IOException
    {
        final Entity entity = new Entity();
        entity.id = message.reader().readInt();
        entity.setName(message.reader().readUTF());
        // A signed byte count; zero or negative adds no items.
        final byte count = message.reader().readByte();
        for (int i = 0; i < count; i++)
        {
        	entity.addItem(new OwnedItem(message.reader().readShort()));
        }
        entity.x = message.reader().readShort();
        entity.y = message.reader().readShort();
        entity.direction = message.reader().readByte();
        // Stored as 100 minus the sent value, so a sent 30 becomes 70.
        entity.progress = (byte)(100 - message.reader().readByte());
        entity.stage = message.reader().readShort();
        Sprites.addEntity(entity);
    }
}
