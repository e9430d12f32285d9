package unnamed;

/**
 * An actor with a player id; walk moves it towards a target.
 */
public class Contact extends Actor {
    public int id;
    /**
     * Each Contact has its own walk state, bound to this actor.
     */
    public ActorState walk = new ActorState(this);
}
