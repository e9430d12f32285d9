package unnamed;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.microedition.lcdui.Graphics;

import main.GameMidlet;
import main.Hud;

/** Sends the login and shows Strings.loggingIn until the server answers, then the farm screen. */
public class LoginScreen extends BaseScreen {
    public static LoginScreen instance;
    private int answeredAfter;

    public static LoginScreen getInstance() {
        if (instance == null) {
            instance = new LoginScreen();
        }
        return instance;
    }

    /**
     * The login request: account, password, server, then the extra key/value pairs. A closed
     * connection is opened again; the next farm (54) is this account's own.
     */
    public void open(Hashtable params, String user, String pass, byte server) {
        GameMidlet.current = null;
        if (!Connection.getInstance().isOpen()) {
            try {
                // Only a closed connection is reopened; if that fails, a message is shown and
                // nothing is sent.
                Connection.getInstance().open(GameMidlet.serverAddress());
            } catch (Exception e) {
                Hud.showMessage(Strings.connectFailed);
                return;
            }
        }
        RequestSender r = new RequestSender();
        r.startMessage((byte) 115);
        r.writeString(user);
        r.writeString(pass);
        r.writeByte(server);
        // The pair count goes as one byte, then that many key and value strings.
        r.writeByte((byte) params.size());
        for (Enumeration e = params.keys(); e.hasMoreElements();) {
            String key = (String) e.nextElement();
            r.writeString(key);
            r.writeString((String) params.get(key));
        }
        // Taken before sending, so any message counted after it ends the wait.
        answeredAfter = Connection.getInstance().received;
        r.sendMessage();
        Hud.startWait();
    }

    public void update() {
        // Any message received counts, not only the login reply.
        if (Connection.getInstance().received > answeredAfter) {
            // Ends the wait that open started.
            Hud.endWait();
            Sprites.getInstance().show();
        }
    }

    public void paint(Graphics g) {
        Hud.drawBackground(g);
        Hud.font.drawString(g, Strings.loggingIn, Hud.screenWidth / 2, Hud.screenHeight / 2,
                Graphics.HCENTER | Graphics.BASELINE);
    }
}
