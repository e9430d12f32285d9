/*
 * A lazily created shared sender builds two board messages. sendAction sends command 106 with six
 * values, and sendMove sends command 107 with a cell's x and y.
 */
package unnamed;


public class BoardRequestSender extends RequestSender {
    private static BoardRequestSender instance;
    public static BoardRequestSender getInstance() {
        if (instance == null) {
            instance = new BoardRequestSender();
        }
        return instance;
    }
    /** Board action: six values, one byte each (BoardScene sends 6, 10, 1, 0, x, y). */
    public void sendAction(int a, int b, int c, int d, int x, int y) {
        // Each int is cast to a byte, so only its low eight bits are written and larger values
        // wrap.
        startMessage((byte) 106);
        writeByte((byte) a);
        writeByte((byte) b);
        writeByte((byte) c);
        writeByte((byte) d);
        writeByte((byte) x);
        writeByte((byte) y);
        sendMessage();
    }

    /** The chosen board cell. */
    public void sendMove(int x, int y) {
        startMessage((byte) 107);
        writeByte((byte) x);
        writeByte((byte) y);
        sendMessage();
    }
}
