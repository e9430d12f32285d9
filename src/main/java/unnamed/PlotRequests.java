package unnamed;

/** Farm plot requests: one plot, one action (AutoTaskAction sends -1 to till). */
public class PlotRequests {
    private static RequestSender sender = new RequestSender();

    public static void send(int plotIndex, int action) {
        sender.startMessage((byte) 102);
        // Each value is sent as one signed byte, so both must fit -128..127. -1 is sent as 0xFF.
        sender.writeByte((byte) plotIndex);
        sender.writeByte((byte) action);
        sender.sendMessage();
    }
}
