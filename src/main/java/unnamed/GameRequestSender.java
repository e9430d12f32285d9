/*
 * Builds and sends client requests through one shared instance. Each method starts a message with
 * a command byte, writes a fixed sequence of fields through the message's writer, then calls
 * sendMessage. The field types set the size on the wire, so the receiver must read the same
 * sequence. Where a write failure is caught, the method still sends the message with whatever was
 * written before the failure.
 */
package unnamed;

import java.io.IOException;

import main.GameMidlet;
import main.Hud;

public final class GameRequestSender extends RequestSender {
	private static GameRequestSender instance;

	/**
	 * The instance is created on the first call, and every later call returns that same object.
	 */
	public static GameRequestSender getInstance() {
		if (instance == null) {
			instance = new GameRequestSender();
		}
		return instance;
	}

	/**
	 * Sends two byte fields followed by the player's current position from PlayerState as two
	 * shorts; the HUD is refreshed first only in scene mode 0.
	 */
	public final void sendMove(int moveType, int param2) {
		if (SceneState.mode == 0) {
			Hud.refresh();
		}
		startMessage((byte) 50);
		try {
			this.message.getWriter().writeByte(moveType);
			this.message.getWriter().writeByte(param2);
			this.message.getWriter().writeShort(PlayerState.posX);
			this.message.getWriter().writeShort(PlayerState.posY);
		} catch (IOException e) {
			e.printStackTrace();
		}
		sendMessage();
	}

	public final void sendAction(int actionId, int data1, int data2) {
		startMessage((byte) 54);
		try {
			this.message.getWriter().writeShort(actionId);
			this.message.getWriter().writeShort(data1);
			this.message.getWriter().writeByte(data2);
		} catch (IOException e) {
		}
		sendMessage();
	}

	public final void sendText(String text) {
		// Game type 10 selects command 77 and any other type uses 55; the string payload is the
		// same either way.
		if (GameMidlet.gameType == 10) {
			startMessage((byte) 77);
		} else {
			startMessage((byte) 55);
		}
		writeString(text);
		sendMessage();
	}

	/**
	 * Has the same single-int shape as sendCount; the two differ only by command, -21 here versus
	 * -22 there.
	 */
	public final void sendIndex(int index) {
		startMessage((byte) -21);
		writeInt(index);
		sendMessage();
	}

	public final void sendIntFlag(int value, boolean flag) {
		startMessage((byte) -19);
		try {
			this.message.getWriter().writeInt(value);
			this.message.getWriter().writeBoolean(flag);
		} catch (IOException e) {
		}
		sendMessage();
	}

	public final void sendPlace(int areaId, int x, int y) {
		startMessage((byte) 58);
		try {
			this.message.getWriter().writeInt(areaId);
			this.message.getWriter().writeShort(x);
			this.message.getWriter().writeByte(y);
		} catch (IOException e) {
		}
		sendMessage();
	}

	public final void sendIntShort(int value, int stateId) {
		startMessage((byte) 59);
		try {
			this.message.getWriter().writeInt(value);
			this.message.getWriter().writeShort(stateId);
		} catch (IOException e) {
		}
		sendMessage();
	}

	public final void sendCount(int count) {
		startMessage((byte) -22);
		writeInt(count);
		sendMessage();
	}

	public final void sendByte(byte data) {
		startMessage((byte) 60);
		writeByte(data);
		sendMessage();
	}

	public final void sendShort(short data) {
		startMessage((byte) -38);
		writeShort(data);
		sendMessage();
	}

	/**
	 * Writes a true flag, the element count as one byte, then each byte. A null array throws after
	 * the flag is written, the exception is caught, and the message goes out holding only that
	 * flag.
	 */
	public final void sendBytes(byte[] data) {
		startMessage((byte) 84);
		try {
			this.message.getWriter().writeBoolean(true);
			this.message.getWriter().writeByte(data.length);
			for (int i = 0; i < data.length; i++) {
				this.message.getWriter().writeByte(data[i]);
			}
		} catch (Exception e) {
		}
		sendMessage();
	}

	/**
	 * Command 85 with no payload.
	 */
	public final void sendRefresh() {
		startMessage((byte) 85);
		sendMessage();
	}

	public final void sendByteInt(int value, int extra) {
		startMessage((byte) -68);
		try {
			this.message.getWriter().writeByte(value);
			this.message.getWriter().writeInt(extra);
		} catch (Exception e) {
		}
		sendMessage();
	}

	public final void sendIntByteByte(int value, int state, int amount) {
		startMessage((byte) -77);
		try {
			this.message.getWriter().writeInt(value);
			this.message.getWriter().writeByte(state);
			this.message.getWriter().writeByte(amount);
		} catch (Exception e) {
		}
		sendMessage();
	}

	public final void sendIntByteShort(int value, int flag, int amount) {
		startMessage((byte) -78);
		try {
			this.message.getWriter().writeInt(value);
			this.message.getWriter().writeByte(flag);
			this.message.getWriter().writeShort(amount);
		} catch (Exception e) {
		}
		sendMessage();
	}

	/**
	 * A constant zero byte comes before the int value.
	 */
	public final void sendIntZero(int value) {
		startMessage((byte) 89);
		try {
			this.message.getWriter().writeByte(0);
			this.message.getWriter().writeInt(value);
		} catch (Exception e) {
		}
		sendMessage();
	}
}
