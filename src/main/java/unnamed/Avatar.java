package unnamed;


public class Avatar extends Contact {
    public static int facingLeft;
    public int homeY;
    public String name;
}
