package unnamed;


public class PlayerState {
    public static int posX;
    public static int posY;
}
