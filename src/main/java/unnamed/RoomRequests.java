package unnamed;


public class RoomRequests extends Request {
    private static RoomRequests instance;
    public static RoomRequests getInstance() {
        // Made on the first call and shared by every room request.
        if (instance == null) {
            instance = new RoomRequests();
        }
        return instance;
    }
    /** Invites the named player. */
    public void invite(String name, int a, int b) {
        begin((byte) 111);
        writeString(name);
        writeInt(a);
        writeInt(b);
        send();
    }

    public void joinArea(int area) {
        begin((byte) 108);
        writeInt(area);
        send();
    }

    public void joinQueue(int queue) {
        begin((byte) 112);
        writeInt(queue);
        send();
    }

    /** Moves a placed item from (fromX,fromY) to (toX,toY) in cells, with its orientation. */
    public void moveItem(int itemId, int fromX, int fromY, int toX, int toY, int orientation) {
        begin((byte) 109);
        writeInt(itemId);
        writeShort((short) fromX);
        writeShort((short) fromY);
        writeShort((short) toX);
        writeShort((short) toY);
        // Only the low byte of orientation is sent.
        writeByte((byte) orientation);
        send();
    }

    /** The room's floor tiles (count, then each tile); confirmed is 1 when resent after the player confirms. */
    public void saveTiles(short[] tiles, int confirmed) {
        begin((byte) 110);
        // The count is cut to a short, so more than 32767 tiles would wrap negative.
        writeShort((short) tiles.length);
        for (int i = 0; i < tiles.length; i++) {
            writeShort(tiles[i]);
        }
        writeByte((byte) confirmed);
        send();
    }
}
