package unnamed;

/**
 * Something standing in the room. state 0 means present; x is in unscaled pixels like y.
 */
public class Actor extends WorldObject {
    /**
     * The position is x here plus y from WorldObject, and ActorState moves both.
     */
    public int state;
    public int x;
}
