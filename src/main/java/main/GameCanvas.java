/*
 * Bridges LCDUI events and the game: key and pointer callbacks queue input in Engine, and the
 * thread from start() runs update, repaint and an 80 ms sleep until stop(). Each update hands this
 * frame's keys to the topmost message or popup, else to the current screen, which is updated every
 * frame either way. paint() layers the screen, then popups, then messages, and refreshLayout()
 * derives the shared sizes, fonts and soft-key positions from the canvas size.
 */
package main;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import unnamed.BitmapFont;
import unnamed.Menu;
import unnamed.MessageBox;
import unnamed.ScreenInfo;
import unnamed.Settings;
import unnamed.Theme;
import unnamed.ThreadUtil;

/**
 * The one game canvas: turns keys and touches into Engine input and runs the frame loop that
 * updates and paints the current screen, the popups and the messages.
 */
public class GameCanvas extends Canvas implements Runnable {
    /** Time between two frames. */
    private static final int FRAME_TIME = 80;
    /** The focused row of the box's list (MessageBox keeps it equal to MessageBox.row). */
    public int selectedIndex;
    /**
     * Mode last applied; it starts false, so the first refreshLayout switches when
     * Settings.fullscreen is already true.
     */
    private boolean fullScreen;
    private boolean running;

    public GameCanvas() {
        refreshLayout();
    }

    public void start() {
        running = true;
        new Thread(this).start();
    }

    public void stop() {
        running = false;
    }

    public void run() {
        while (running) {
            try {
                // A failing frame is printed and the loop continues.
                update();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            repaint();
            // The sleep adds to the update time, so the loop runs at most about twelve frames a
            // second.
            ThreadUtil.sleep(FRAME_TIME);
        }
    }

    /**
     * One frame. The topmost of message, popup menu and open dialog gets the keys; otherwise the
     * screen gets each key through keyPressed. The screen is updated every frame either way.
     */
    public synchronized void update() {
        // A snapshot, so the key loops below still see this frame's keys when handlers clear
        // Engine input.
        boolean[] frameKeys = new boolean[Engine.KEY_COUNT];
        Engine.latchFrameKeys();
        System.arraycopy(Engine.keys, 0, frameKeys, 0, Engine.KEY_COUNT);
        boolean popup = true;
        // updateMessages is true while any message is queued, so messages outrank the input
        // dialog, the popup menu and the active dialog.
        if (!Hud.updateMessages() && !Hud.inputDialog.visible) {
            if (Hud.menu.visible) {
                Hud.menu.update();
            } else if (Engine.activeDialog != null) {
                Menu dialog = Engine.activeDialog;
                for (int i = 0; i < Engine.KEY_COUNT; i++)
                    if (frameKeys[i])
                        dialog.onKeyPress(i);
                dialog.update();
            } else {
                popup = false;
            }
        }
        // Drops latches and the pending touch too, so the screen's update cannot act on a tap
        // meant for the popup.
        if (popup)
            Engine.clearInput();
        if (Hud.currentScreen != null) {
            for (int i = 0; i < Engine.KEY_COUNT; i++)
                if (frameKeys[i] && !popup)
                    Hud.currentScreen.keyPressed(i);
            Hud.currentScreen.update();
        }
        // isKeyPressed then reads false outside the frame that latched the key.
        for (int i = 0; i < Engine.KEY_COUNT; i++)
            Engine.keys[i] = false;
    }

    /** Lays the game out for the current size and the fullscreen setting. */
    public void refreshLayout() {
        // Only a change is applied; switching can resize the canvas and call sizeChanged, which
        // reruns this and finds nothing to switch.
        if (fullScreen != Settings.fullscreen) {
            fullScreen = Settings.fullscreen;
            setFullScreenMode(fullScreen);
        }
        int w = getWidth();
        int h = getHeight();
        Engine.screenWidth = w;
        Engine.screenHeight = h;
        // Example: 240 wide gives scale 1 and the small font; 360 wide gives scale 2, the medium
        // font, 8 px menu spacing and 80 px message cells.
        Engine.sizeLevel = w >= 320 ? 1 : 0;
        Menu.scale = w >= 320 ? 2 : 1;
        ScreenInfo.scale = Menu.scale;
        Engine.font = new BitmapFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,
                Engine.sizeLevel > 0 ? Font.SIZE_MEDIUM : Font.SIZE_SMALL));
        Hud.smallFont = new BitmapFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        int lh = Engine.font.getHeight();
        Menu.lineHeight = (byte) lh;
        Menu.spacingTop = 4 * Menu.scale;
        Menu.spacingBottom = 4 * Menu.scale;
        // A 16 px font gives 20 px bars, so on a 320 px tall screen the soft keys sit at y 300.
        Engine.barHeight = lh + 4;
        Engine.offsetY = 0;
        Theme.titleHeight = lh + 4;
        Hud.headerHeight = Theme.titleHeight;
        int barY = h - Engine.barHeight;
        Engine.softKeyPositions[0].x = 2;
        Engine.softKeyPositions[1].x = w / 2;
        Engine.softKeyPositions[2].x = w - 2;
        for (int i = 0; i < 3; i++)
            Engine.softKeyPositions[i].y = barY;
        Engine.heroButtonPos.x = w;
        Engine.heroButtonPos.y = Theme.titleHeight;
        MessageBox.width = w;
        MessageBox.cell = 40 * Menu.scale;
        Hud.extraHeight = h / 2;
        repaint();
    }

    public void sizeChanged(int w, int h) {
        refreshLayout();
    }

    protected void paint(Graphics g) {
        Hud.resetGraphics(g);
        if (Hud.currentScreen != null)
            Hud.currentScreen.paint(g);
        else
            Engine.drawBackground(g);
        // Messages are painted last so they cover both popups and screen.
        Hud.paintPopups(g);
        Hud.paintMessages(g);
    }

    public void keyPressed(int keyCode) {
        int key = keyIndex(keyCode);
        if (key >= 0)
            Engine.pressKey(key);
    }

    protected void keyRepeated(int keyCode) {
        keyPressed(keyCode);
    }

    public void keyReleased(int keyCode) {
        int key = keyIndex(keyCode);
        // Releases bypass the frame queue and reach the active dialog at once; without one they
        // are dropped.
        if (key >= 0 && Engine.activeDialog != null)
            Engine.activeDialog.onKeyRelease(key);
    }

    /** Digits are their own index, '*' 10, '#' 11, left soft 12, right soft 13, else the game action. */
    int keyIndex(int keyCode) {
        // Digits are checked first, so keypad 2 gives 2 whatever game action the phone reports for
        // it.
        if (keyCode >= KEY_NUM0 && keyCode <= KEY_NUM9)
            return keyCode - KEY_NUM0;
        if (keyCode == KEY_STAR)
            return 10;
        if (keyCode == KEY_POUND)
            return 11;
        if (keyCode == -6)
            return 12;
        if (keyCode == -7)
            return 13;
        int action;
        try {
            // An invalid key code throws here and counts as no key.
            action = getGameAction(keyCode);
        } catch (IllegalArgumentException e) {
            return -1;
        }
        switch (action) {
        case UP:
            return 2;
        case DOWN:
            return 8;
        case LEFT:
            return 4;
        case RIGHT:
            return 6;
        case FIRE:
            return 5;
        }
        return -1;
    }

    protected void pointerPressed(int x, int y) {
        Engine.touch(x, y);
    }

    protected void pointerDragged(int x, int y) {
        // Dragging only moves the stored point; no new tap is queued.
        Hud.touchX = x;
        Hud.touchY = y;
    }

    protected void pointerReleased(int x, int y) {
        Engine.touchActive = false;
    }
}
