package unnamed;

import java.io.IOException;

/**
 * Base of every sender: startMessage(cmd), write the fields, sendMessage(). Write errors are
 * caught inside (the payload is an in-memory buffer).
 *
 * Command bytes the phone sends (the stand-in logs them as "<- cmd N"):
 *   GameRequestSender: 50 move, 54 action, 55/77 text, -21 index, -19 int+flag, 58 place,
 *     59 int+short, -22 count, 60 byte, -38 short, 84 bytes, 85 refresh, -68 byte+int,
 *     -77 int+byte+byte, -78 int+byte+short, 89 zero+int
 *   PingScheduler ping: -26 (low byte of 3114470), payload UTF of one char
 *   UnitRequestSender: 100 useItem(owner int, unit int, item short), 101 recruit(hero index int,
 *     option byte), 116 sell(owner int, unit int)
 *   PlotRequests: 102 send(plot byte, action byte)
 *   SocialRequests: 103 sendNotice(id int)
 *   MessageService: 104 sendMessage(text UTF, target int)
 *   ItemService: 105 useItem(item int, target int)
 *   BoardRequestSender: 106 sendAction(6 bytes), 107 sendMove(x byte, y byte)
 *   RoomRequests: 108 joinArea(int), 109 moveItem(item int, 4 shorts, orientation byte),
 *     110 saveTiles(count short, shorts, confirmed byte), 111 invite(name UTF, int, int),
 *     112 joinQueue(int); AvatarMapScreen itself begins -73 (load room), -43 (shop) with no fields
 *   HomeRequests: 113 reset(int), 114 sendName(UTF); AvatarMapScreen begins -87 (storage)
 *   The room's own requests: -74 buy item, -75 remove item, -88 player list
 *   LoginScreen: 115 login(account UTF, password UTF, server byte, pair count byte, pairs UTF UTF)
 * Incoming commands (PacketHandler, ServerMessageHandler, board) use other numbers.
 */
public class RequestSender {
    /**
     * Shared by every write until the next startMessage, so one sender builds only one message at
     * a time.
     */
    public Message message;

    public void startMessage(byte command) {
        // Must run before any write, because message is null until then.
        message = new Message(command);
    }

    public void sendMessage() {
        // Leaves message in place. The same object stays until the next startMessage.
        Connection.getInstance().send(message);
    }

    public void writeByte(byte b) {
        try {
            message.getWriter().writeByte(b);
        } catch (IOException e) {
        }
    }

    public void writeInt(int i) {
        try {
            // Four bytes, high byte first, as DataOutput writes them.
            message.getWriter().writeInt(i);
        } catch (IOException e) {
        }
    }

    public void writeShort(short s) {
        try {
            message.getWriter().writeShort(s);
        } catch (IOException e) {
        }
    }

    public void writeString(String s) {
        try {
            // writeUTF puts a 2-byte length first. A string over 65535 encoded bytes throws
            // UTFDataFormatException, which is dropped here.
            message.getWriter().writeUTF(s);
        } catch (IOException e) {
        }
    }
}
