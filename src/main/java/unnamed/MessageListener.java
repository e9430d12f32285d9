/*
 * Callback interface: an implementation receives each Message passed to handle.
 */
package unnamed;

public interface MessageListener {
    void handle(Message message);
}
