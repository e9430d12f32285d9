package unnamed;

/**
 * A player shown in the room: name and the position it came in at.
 */
public class Avatar extends Contact {
    /** facing value of an avatar looking left (0 is right). */
    public static int facingLeft = 1;
    /**
     * Starts as an empty string rather than null.
     */
    public String name = "";
    public int homeY;
}
