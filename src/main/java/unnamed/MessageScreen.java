/*
 * A Menu subclass that adds only a public static instance field.
 */
package unnamed;


public class MessageScreen extends Menu {
    public static MessageScreen instance;
}
