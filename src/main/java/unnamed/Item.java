package unnamed;


public class Item {
    public String description;
    public int iconId;
    public int id;
    public String name;
}
