package unnamed;


public class ItemImage {
    public int width;
}
