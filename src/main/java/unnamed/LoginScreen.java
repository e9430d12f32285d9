package unnamed;

import java.util.Hashtable;

public class LoginScreen extends BaseScreen {
    public static LoginScreen instance;
    public static LoginScreen getInstance() {
        if (instance == null) {
            instance = new LoginScreen();
        }
        return instance;
    }
    public void open(Hashtable p0, String p1, String p2, byte p3) {
        // STUB
    }
}
