/*
 * Interface for handlers that take one Packet per call.
 */
package unnamed;

public interface MapPacketHandler {
    void handlePacket(Packet message);
}
