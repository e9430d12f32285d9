/*
 * Builds the game's menus and icon grids as Vectors of MenuItem, GridTextItem and IconGridItem
 * entries, each bound to an Action, and shows them through Hud. A static key byte is computed once
 * at class load from an eight-character string unpacked from a long, and showMenu offsets the menu
 * by it. Other helpers open the login screen, send chat text and read the input dialog's text.
 * They also start the network thread, which the started flag keeps from being launched twice by
 * this class.
 */
package unnamed;

import java.util.Hashtable;
import java.util.Vector;

import main.Hud;

// Game Menus
public final class GameMenus {
    public static byte key;
    private static boolean started = false;

    static {
        // buildKeyString appends exactly 8 characters, so this branch applies: key = (byte)(c2 -
        // 2*c0), keeping only the low 8 bits.
        if (buildKeyString().length() <= 8) {
            key = (byte) ((-2 * buildKeyString().charAt(0)) + buildKeyString().charAt(2));
        } else {
            key = (byte) (buildKeyString().charAt(0) - (2 * buildKeyString().charAt(2)));
        }
    }

    public static void beginSession(String u, String p) {
        LoginScreen.instance = null;
        LoginScreen.getInstance().open(new Hashtable(), u, p, (byte) -1);
        // u and p go straight to open, and the screen becomes current only after open has run on
        // it.
        Hud.currentScreen = LoginScreen.getInstance();
    }

    // Main Game Menu
    public static Vector buildMainMenu() {
        // Insertion order is display order; ShopAction and InboxAction also appear in
        // addExtraMenu.
        Vector v = new Vector();

        v.addElement(new MenuItem(GameText.mainMenu[0], new HomeAction()));
        v.addElement(new MenuItem(GameText.mainMenu[1], new ProfileAction()));
        v.addElement(new MenuItem(GameText.mainMenu[2], new CheckUpdateAction()));
        v.addElement(new MenuItem(GameText.buyMessages[1], new UnitListAction()));
        v.addElement(new MenuItem(GameText.mainMenu[3], new RefreshAction()));
        v.addElement(new MenuItem(GameText.mainMenu[4], new TimedAction(10000)));
        v.addElement(new MenuItem(GameText.mainMenu[5], new ShopAction()));
        v.addElement(new MenuItem(GameText.mainMenu[6], new InboxAction()));
        v.addElement(new MenuItem(GameText.mainMenu[7], new PageAction(8)));

        return v;
    }

    // Add Utility Menu
    public static void addExtraMenu(Vector v) {
        // Inserting at indices 0 to 3 in turn puts the four utility items above whatever v already
        // held, in their own order; v must not be null.
        v.insertElementAt(new MenuItem(GameText.subMenu[0], new InvokeAction()), 0);
        v.insertElementAt(new MenuItem(GameText.subMenu[1], new SettingsAction()), 1);
        v.insertElementAt(new MenuItem(GameText.subMenu[2], new InboxAction()), 2);
        v.insertElementAt(new MenuItem(GameText.subMenu[3], new ShopAction()), 3);
    }

    public static void buildOptionsMenu()  {
        Vector v = new Vector();
        v.addElement(new MenuItem(GameText.autoMenu[0], new AutoFeedAction()));
        v.addElement(new MenuItem(GameText.autoMenu[1], new AutoCureAction()));
        v.addElement(new MenuItem(GameText.autoMenu[2], new OptionsMenuAction()));
        // Unlike the two grid builders, this shows a plain list through showMenu, so the key
        // offset applies.
        GameMenus.showMenu(v);
    }

    public static void buildHelpMenu()  {
        Vector g = new Vector();
        // The two text cells use actionNames 8 and 9. Each icon cell pairs iconFiles[n] with
        // actionNames[n], with n from 0 to 3 here and from 4 to 7 in buildPetsMenu.
        g.addElement(new GridTextItem(GameText.actionNames[8], new MapAction()));
        g.addElement(new GridTextItem(GameText.actionNames[9], new AutoTaskAction()));
        g.addElement(new IconGridItem(GameText.iconFiles[0], GameText.actionNames[0], new BagAction()));
        g.addElement(new IconGridItem(GameText.iconFiles[1], GameText.actionNames[1], new TargetAction(-1)));
        g.addElement(new IconGridItem(GameText.iconFiles[2], GameText.actionNames[2], new QuestAction()));
        g.addElement(new IconGridItem(GameText.iconFiles[3], GameText.actionNames[3], new ChatAction()));
        IconGridItem.showGrid(g);
    }

    // Build Pets Menu
    public static void buildPetsMenu()  {
        Vector g = new Vector();
        g.addElement(new IconGridItem(GameText.iconFiles[4], GameText.actionNames[4], new ReportStatusAction()));
        // The feed cell is ReportStatusAction and the cure cell is BattleReportAction.
        g.addElement(new IconGridItem(GameText.iconFiles[5], GameText.actionNames[5], new BattleReportAction()));
        g.addElement(new IconGridItem(GameText.iconFiles[6], GameText.actionNames[6], new CleanAction()));
        g.addElement(new IconGridItem(GameText.iconFiles[7], GameText.actionNames[7], new PlayAction()));
        IconGridItem.showGrid(g);
    }

    // Shows a menu, offset by the key
    public static void showMenu(Vector v) {
        // The second argument is 1 - key, e.g. 1 for key 0 and -4 for key 5.
        Hud.menu.show(v, 1 - key);
    }

    // Key string unpacked from a long
    private static String keyString;

    private static String buildKeyString()
    {
        // The string is cached after the first build; the static initialiser calls this three
        // times.
        if (keyString != null) {
            return keyString;
        }

        long l = 3635642310209794663L;
        StringBuffer sb = new StringBuffer();
        // Takes the long's 8 bytes from most to least significant, with a shift of 56 for i=0 and
        // 0 for i=7; each byte becomes one char in 0 to 255.
        for (int i = 0; i < 8; i++) {
            sb.append((char) (int) ((l >> ((7 - i) << 3)) & 0xffL));
        }
        keyString = sb.toString();

        try {
            return sb.toString();
        } catch (RuntimeException e) {
            return sb.toString();
        }
    }

    // Send a chat text
    public static void sendChat(String t) {
        // MessageRotator calls this for each stored line it sends.
        GameRequestSender.getInstance().sendText(t);
    }

    // Open the input dialog
    public static void openInput(String title, Action a, int n) {
        Hud.inputDialog.open(title,a,1);
        // The dialog becomes the active view, and getInputText later reads its field, as
        // RecruitAction does.
        Hud.activeView = Hud.inputDialog;
    }

    // Text entered in the input dialog
    public static String getInputText() {
        return Hud.inputDialog.field.getText();
    }

    public static void startNetworkThread() {
        // Once started is true, further calls do nothing.
        if (started)
            return;

        new Thread(new NetworkLoop()).start();

        started = true;
    }
}
