/*
 * Two throttled pings, each sending the same one-character message through Connection. Each keeps
 * its own timestamp, so each sends at most once per 12000 ms whatever the other does.
 */
package unnamed;

public final class PingScheduler {
    private static long longIntervalMs=12000;
    private static long lastLongPing=0;
    private static long lastPing=12345;
    private static int messageId=622894;
    private static int messageCode=40;

    public PingScheduler() {
    }

    public static void sendPing()
    {
        // The first call sends at once, since the starting timestamp is far behind the current
        // time.
        if((System.currentTimeMillis()-lastPing)>longIntervalMs)
        {
             lastPing=System.currentTimeMillis();

            StringBuffer sb=new StringBuffer();
            sb.append((char)(messageCode+6));
            Connection.getInstance().send(messageId*5,sb.toString());
        }
    }

    public static void sendLongPing()
    {
        if((System.currentTimeMillis()-lastLongPing)>longIntervalMs)
            {
                lastLongPing=System.currentTimeMillis();

                StringBuffer sb=new StringBuffer();

                sb.append((char)(messageCode+6));

                Connection.getInstance().send(messageId*5,sb.toString());

            }
    }
}
