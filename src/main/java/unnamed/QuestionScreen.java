/*
 * A single menu screen, created lazily by the first getInstance call.
 */
package unnamed;


public class QuestionScreen extends Menu {
    private static QuestionScreen instance;
    public static QuestionScreen getInstance() {
        if (instance == null) {
            instance = new QuestionScreen();
        }
        return instance;
    }
}
