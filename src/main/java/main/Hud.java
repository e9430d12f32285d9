package main;

import java.util.Vector;
import javax.microedition.lcdui.Graphics;
import unnamed.Action;
import unnamed.BaseScreen;
import unnamed.BitmapFont;
import unnamed.Draw;
import unnamed.GameMenus;
import unnamed.InputBox;
import unnamed.MapBackground;
import unnamed.MenuItem;
import unnamed.MessageBox;
import unnamed.PopupMenu;
import unnamed.Strings;
import unnamed.TextRenderer;
import unnamed.Theme;

/**
 * Dialogs, popups and messages over the current screen. All shared state lives in Engine.
 */
public class Hud extends Engine {
    /** How long a message stays up without Fire. */
    public static final int MESSAGE_TIME = 3000;
    public static InputBox activeView;
    public static MapBackground background = new MapBackground();
    public static BaseScreen currentScreen;
    public static int extraHeight;
    public static int headerHeight;
    public static int heroCount;
    public static InputBox inputDialog = new InputBox();
    public static PopupMenu menu = new PopupMenu();
    public static int menuStyle = 2;
    /** Texts shown as messages, oldest first; messageActions holds {Action, Boolean notice} each. */
    public static Vector messages = new Vector();
    static Vector messageActions = new Vector();
    private static long messageShown;
    public static Theme panel = Theme.getInstance();
    public static TextRenderer renderer = new TextRenderer();
    public static MessageBox scroller = MessageBox.getInstance();
    public static BitmapFont smallFont;
    public static int state;
    public static InputBox textInput = inputDialog;
    public static int touchX;
    public static int touchY;
    public static boolean touched;
    /** Set while a request waits for its answer; the canvas paints the wait box. */
    public static boolean waiting;

    /** Choice of currency: a coin row and a gold row for the prices that are set (-1 = none). */
    public static void askPayment(int cost, int premiumCost, Action coinAction, Action premiumAction, Action cancelAction) {
        // Rows only for prices that are not -1. For example, cost 50 and premiumCost -1 give
        // "coin: 50" and cancel.
        Vector v = new Vector();
        if (cost != -1)
            v.addElement(new MenuItem(Strings.coin + ": " + cost, coinAction));
        if (premiumCost != -1)
            v.addElement(new MenuItem(Strings.gold + ": " + premiumCost, premiumAction));
        v.addElement(new MenuItem(Strings.cancel, cancelAction));
        showMenu(Strings.chooseMoneyKind, v);
        PopupMenu.listener = cancelAction;
    }

    public static void closeMenu() {
        menu.visible = false;
    }

    /** Yes sends the command to the current screen's onMenuAction, No just closes. */
    public static void confirm(String text, int command) {
        Vector v = new Vector();
        v.addElement(new MenuItem(Strings.yes, command));
        v.addElement(new MenuItem(Strings.no, PopupMenu.CLOSE));
        showChoice(text, v);
    }

    public static void confirm(String text, Action action) {
        Vector v = new Vector();
        v.addElement(new MenuItem(Strings.yes, action));
        v.addElement(new MenuItem(Strings.no, PopupMenu.CLOSE));
        showMenu(text, v);
    }

    public static void endWait() {
        waiting = false;
    }

    /** "cost unit / premium unit" for the prices that are set; units only when withUnit. */
    public static String formatPrice(int cost, int premiumCost, boolean withUnit) {
        // Examples: (100, 5, true) gives "100 coin/5 gold", (-1, 5, false) gives "5", and both -1
        // give "".
        StringBuffer sb = new StringBuffer();
        if (cost != -1) {
            sb.append(cost);
            if (withUnit)
                sb.append(' ').append(Strings.coin);
        }
        if (premiumCost != -1) {
            if (sb.length() > 0)
                sb.append('/');
            sb.append(premiumCost);
            if (withUnit)
                sb.append(' ').append(Strings.gold);
        }
        return sb.toString();
    }

    public static void hideLoading() {
        waiting = false;
    }

    public static void paintPopups(Graphics g) {
        // Translation, clip and colour are reset before each layer, so whatever the screen or a
        // popup left does not shift the next one.
        resetGraphics(g);
        if (activeDialog != null)
            activeDialog.render(g);
        resetGraphics(g);
        if (menu.visible)
            menu.render(g);
        resetGraphics(g);
    }

    public static void refresh() {
        if (canvas != null)
            canvas.repaint();
    }

    public static void resetGraphics(Graphics g) {
        // Undoes any translation, whatever it was, by moving the origin back to 0, 0.
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        g.setClip(0, 0, screenWidth, screenHeight);
        g.setColor(Theme.getInstance().textColor);
    }

    /** A titled popup whose command rows go to the current screen's onMenuAction. */
    public static void showChoice(String title, Vector items) {
        showMenu(title, items);
        menu.route = PopupMenu.ROUTE_ACTION;
    }

    public static void showMenu(String title, Vector items) {
        menu.show(items, 2);
        menu.title = title;
        menu.layout();
    }

    public static void showMessage(String text, Action action) {
        addMessage(text, action, false);
    }

    /** Like a message, but it stays until Fire. */
    public static void showNotice(String text, Action action) {
        addMessage(text, action, true);
    }

    private static void addMessage(String text, Action action, boolean notice) {
        // Both vectors change under one lock on messages, so the frame loop and other threads such
        // as BagAction always see them in step.
        synchronized (messages) {
            dropRemoved();
            messages.addElement(text);
            messageActions.addElement(new Object[] { action, notice ? Boolean.TRUE : Boolean.FALSE });
        }
        refresh();
    }

    public static void startWait() {
        waiting = true;
    }

    /** The left soft key on the farm screen: the utility entries, then the main menu. */
    public static void openToolMenu() {
        Vector v = GameMenus.buildMainMenu();
        GameMenus.addExtraMenu(v);
        menu.show(v, 0);
    }

    /** Texts taken out of messages directly (oldest first) lose their actions too. */
    private static void dropRemoved() {
        // messages is public and can be shortened from outside. Actions are dropped from the front
        // until both sizes match, and the timer starts over for the new head.
        while (messageActions.size() > messages.size()) {
            messageActions.removeElementAt(0);
            messageShown = 0;
        }
    }

    /** One frame of the message queue; true while a message has the keys. */
    static boolean updateMessages() {
        Object[] head;
        synchronized (messages) {
            dropRemoved();
            if (messages.isEmpty())
                return false;
            head = (Object[]) messageActions.elementAt(0);
        }
        long now = System.currentTimeMillis();
        // The timer starts at the first frame a message is on top, not when it was added, so a
        // queued message still gets its full 3000 ms.
        if (messageShown == 0)
            messageShown = now;
        // Notices (Boolean.TRUE) never time out.
        boolean timeUp = head[1] == Boolean.FALSE && now - messageShown > MESSAGE_TIME;
        // Fire (5), the left soft key (12) or any tap dismisses the message.
        if (isKeyPressed(5) || isKeyPressed(12) || touchPending || timeUp) {
            synchronized (messages) {
                messages.removeElementAt(0);
                messageActions.removeElementAt(0);
            }
            messageShown = 0;
            // The dismissing key and tap are cleared so nothing under the message acts on them in
            // the same frame.
            clearInput();
            // The action runs after the removal and outside the lock, so it can queue a new
            // message.
            if (head[0] != null)
                ((Action) head[0]).execute();
        }
        // Returns true even on the frame a message is dismissed, so the rest of that frame gets no
        // keys.
        return true;
    }

    /** The wait box and the oldest message, over everything else. */
    static void paintMessages(Graphics g) {
        resetGraphics(g);
        String text = null;
        synchronized (messages) {
            if (!messages.isEmpty())
                text = (String) messages.elementAt(0);
        }
        // A queued message is shown in place of the wait box.
        if (text == null && waiting)
            text = Strings.pleaseWait;
        if (text == null)
            return;
        Theme t = Theme.getInstance();
        Vector lines = renderer.wrap(text, screenWidth - 16);
        int lh = font.getHeight();
        // For example, 3 lines of 16 px make a box 56 px high, centred vertically.
        int h = lines.size() * lh + 8;
        int y = (screenHeight - h) / 2;
        Draw.fillRect(4, y, screenWidth - 8, h, t.panelColor, g);
        g.setColor(t.titleColor);
        // drawRect covers width + 1 and height + 1 pixels, so the -9 and -1 make the outline match
        // the filled area.
        g.drawRect(4, y, screenWidth - 9, h - 1);
        g.setColor(t.textColor);
        for (int i = 0; i < lines.size(); i++)
            font.drawString(g, (String) lines.elementAt(i), 8, y + 4 + i * lh, 0);
    }
}
