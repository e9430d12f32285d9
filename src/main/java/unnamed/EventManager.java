/*
 * A single shared instance holds one event's state, keyed by eventId, which the server callbacks
 * update and paint reads. Scores and close notices for any other id are ignored. Opening a
 * different id drops the images of the previous one. The result callback shows the score kept so
 * far.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.Hud;

/**
 * The farm event the server runs: its images (shown from x, y on screen while it is open) and the
 * player's score.
 */
public class EventManager {
    private static EventManager instance;
    /**
     * -1 until onEventImages or onEventOpened sets an id.
     */
    public int eventId = -1;
    public int x;
    public int y;
    public Image[] images = new Image[0];
    public boolean open;
    public int score;

    public static EventManager getInstance() {
        if (instance == null) {
            instance = new EventManager();
        }
        return instance;
    }

    /**
     * Art that is no image becomes a blank placeholder.
     */
    public void onEventImages(int eventId, short x, short y, byte[][] data) {
        this.eventId = eventId;
        this.x = x;
        this.y = y;
        images = new Image[data.length];
        for (int i = 0; i < data.length; i++) {
            try {
                images[i] = Image.createImage(data[i], 0, data[i].length);
            } catch (IllegalArgumentException e) {
                images[i] = Image.createImage(1, 1);
            }
        }
    }

    public void onEventOpened(int eventId) {
        // Reopening the same id keeps images already received, but a new id starts with none.
        // Either way the score restarts at 0.
        if (eventId != this.eventId) {
            this.eventId = eventId;
            images = new Image[0];
        }
        score = 0;
        open = true;
    }

    public void onEventScore(int eventId, short score) {
        if (eventId == this.eventId) {
            this.score = score;
        }
    }

    public void onEventClosed(int eventId) {
        if (eventId == this.eventId) {
            open = false;
        }
    }

    /**
     * Success shows the event's score, failure the server's reason.
     */
    public void onEventResult(boolean success, String reason) {
        Hud.showMessage(success ? Strings.eventTitle + ": " + score : reason);
    }

    public void paint(Graphics g) {
        if (open) {
            int left = x;
            // Images sit side by side, each starting at the right edge of the one before.
            for (int i = 0; i < images.length; i++) {
                g.drawImage(images[i], left, y, Graphics.TOP | Graphics.LEFT);
                left += images[i].getWidth();
            }
            g.setColor(0xffff00);
            // The score line sits just below the first image's height, or at y when there are no
            // images.
            g.drawString(Strings.eventTitle + ": " + score, x, y + (images.length > 0 ? images[0].getHeight() : 0), Graphics.TOP | Graphics.LEFT);
        }
    }
}
