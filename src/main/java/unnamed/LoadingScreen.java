/*
 * A BaseScreen with a public static instance field and nothing else.
 */
package unnamed;


public class LoadingScreen extends BaseScreen {
    public static LoadingScreen instance;
}
