/*
 * A Menu subclass with a static instance field, initially null.
 */
package unnamed;


public class RestartScreen extends Menu {
    public static RestartScreen instance;
}
