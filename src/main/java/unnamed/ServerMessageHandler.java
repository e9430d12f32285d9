/*
 * Turns map-related packets into SpriteStore calls once register has installed the eagerly created
 * instance as Connection's map handler. Bulk commands copy the rest of the packet into an array
 * for the matching SpriteStore loader. Command -11 builds a list of map pieces plus map geometry
 * for setupMap, and -14 decodes a single piece. An exception is printed and ends handling of that
 * packet only.
 */
package unnamed;

import java.util.Vector;

public final class ServerMessageHandler extends RequestSender implements MapPacketHandler {
	private static ServerMessageHandler instance = new ServerMessageHandler();

    public static void register(){
        Connection.getInstance().mapHandler = instance;
    }

	public final void handlePacket(Packet message) {
		MapPiece piece;

		try {
			// Commands not listed here are ignored.
			switch (message.command) {
			case -16:
				// available() sizes the buffer to the unread rest of the packet, so the loader
				// receives the whole remaining payload.
				byte[] mapBuffer = new byte[message.getReader().available()];
				message.getReader().read(mapBuffer);
				SpriteStore.loadMapData(mapBuffer);
				break;
			case -15:
				byte[] itemBuffer = new byte[message.getReader().available()];
				message.getReader().read(itemBuffer);
				SpriteStore.loadItemData(itemBuffer);
				break;
			case -11:
				// Both coordinate groups go into one vector, the first group before the second.
				// With 2 and 1 entries, the vector holds 3 pieces, and the first two come from the
				// first group.
				Vector loadedMaps = new Vector();
				byte nearbyCount = message.getReader().readByte();

				for (int i = 0; i < nearbyCount; i++) {
					piece = new MapPiece();
					piece.col = message.getReader().readShort();
					piece.row = message.getReader().readShort();
					loadedMaps.addElement(piece);
				}

				short width = message.getReader().readShort();
				short height = message.getReader().readShort();
				short centerX = message.getReader().readShort();
				short centerY = message.getReader().readShort();
				short mapId = message.getReader().readShort();
				byte playerCount = message.getReader().readByte();

				for (int i = 0; i < playerCount; i++) {
					piece = new MapPiece();
					piece.col = message.getReader().readShort();
					piece.row = message.getReader().readShort();
					loadedMaps.addElement(piece);
				}

				message.getReader().readInt();
				SpriteStore.setupMap(loadedMaps, width, height, centerX, centerY, mapId);
				break;
			case -37:
				byte[] layerData = new byte[message.getReader().available()];
				message.getReader().read(layerData);
				SpriteStore.loadLayerData(layerData);
				break;
			case -40:
				byte[] objectData = new byte[message.getReader().available()];
				message.getReader().read(objectData);
				SpriteStore.loadObjectData(objectData);
				break;
			case -41:
				byte[] effectData = new byte[message.getReader().available()];
				message.getReader().read(effectData);
				SpriteStore.loadEffectData(effectData);
				break;
			case -14:
				piece = new MapPiece();
				piece.col = message.getReader().readShort();
				piece.row = message.getReader().readShort();
				// The length is read unsigned, so up to 65535 data bytes are accepted.
				int dataLength = message.getReader().readUnsignedShort();
				piece.data = new byte[dataLength];

				for (int i = 0; i < dataLength; i++) {
					piece.data[i] = message.getReader().readByte();
				}

				// The trailing variant is optional: it stays -1 when fewer than two bytes are
				// left.
				piece.variant = -1;
				if (message.getReader().available() >= 2) {
					piece.variant = message.getReader().readShort();
				}

				SpriteStore.addMapPiece(piece);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
