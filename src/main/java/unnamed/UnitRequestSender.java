package unnamed;


public class UnitRequestSender extends RequestSender {
    private static UnitRequestSender instance;
    /**
     * Created on first call; every later call returns that same sender.
     */
    public static UnitRequestSender getInstance() {
        if (instance == null) {
            instance = new UnitRequestSender();
        }
        return instance;
    }
    /** One recruit of hero u (its index in Assets.heroes, the list the server sent); option 1 or 2 says how it is paid. */
    public void recruit(Hero u, int option) {
        startMessage((byte) 101);
        // The index is looked up at send time, so a hero missing from Assets.heroes goes out as
        // -1.
        writeInt(Assets.heroes.indexOf(u));
        writeByte((byte) option);
        sendMessage();
    }

    /** Uses item on the owner's unit (feed, cure). */
    public void useItem(int owner, int unit, int item) {
        startMessage((byte) 100);
        writeInt(owner);
        writeInt(unit);
        // Sent as a short: an item id outside the short range wraps.
        writeShort((short) item);
        sendMessage();
    }

    /** Sells the owner's unit (PlayAction). */
    public void sell(int owner, int unit) {
        startMessage((byte) 116);
        writeInt(owner);
        writeInt(unit);
        sendMessage();
    }
}
