package unnamed;


public class Texts extends Strings {
    public static String cancel;
}
