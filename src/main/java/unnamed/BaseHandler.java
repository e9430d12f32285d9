package unnamed;

/** Base of PacketHandler; the handling itself is MessageListener.handle. */
public class BaseHandler {
}
