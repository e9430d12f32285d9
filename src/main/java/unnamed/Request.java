package unnamed;

/** RequestSender under the names the room code uses: begin = startMessage, send = sendMessage. */
public class Request extends RequestSender {
    /**
     * Replaces any unsent message, because startMessage makes a new one.
     */
    public void begin(byte command) {
        startMessage(command);
    }

    public void send() {
        sendMessage();
    }
}
