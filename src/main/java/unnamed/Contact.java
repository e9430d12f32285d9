package unnamed;


public class Contact extends Actor {
    public int id;
}
