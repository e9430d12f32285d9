/*
 * A Menu subclass whose only addition is a public static instance.
 */
package unnamed;


public class PiecesScreen extends Menu {
    public static PiecesScreen instance;
}
