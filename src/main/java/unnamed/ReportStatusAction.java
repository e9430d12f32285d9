/*
 * Feeds every hungry battler. The unit's condition picks a food item, and one is used through
 * UnitRequestSender if in stock. A bubble above each unit says not hungry, fed, out of food or
 * unsupported. A final HUD message reports whether any unit was fed and attaches a note when some
 * food ran out.
 */
package unnamed;

import java.util.Vector;

import main.Hud;

// Report status (for feeding)
final class ReportStatusAction implements Action {
    public final void execute()  {
        Vector f = Inventory.battlers;
        Battler u;
        boolean isFed = false;
        String t = null;
        int foodType;

        for (int i=0;i<f.size();i++) {
            u = (Battler) f.elementAt(i);
            if (!u.hungry) {
                u.bubble = new SpeechBubble(25, GameText.notHungry, (byte) 0);
                u.bubble.setPosition(u.x, u.y-45);
                continue;
            }
            // Pick the food for the unit's condition
            switch (u.condition) {
                // Condition 54 maps to item 116, 52 to 118 and 50 to 117; any other condition gets
                // -1, and no request is sent.
                case 54:
                    foodType = 116;
                    break;
                case 52:
                    foodType = 118;
                    break;
                case 50:
                    foodType = 117;
                    break;
                default:
                    foodType = -1;
            }

            // Feed
            if (foodType != -1) {
                // Stock is checked for each unit, and each use sends one request for that one
                // unit.
                if (ItemStore.count(foodType) >0) {
                    UnitRequestSender.getInstance().useItem(Inventory.ownerId, u.id, foodType);

                    u.bubble = new SpeechBubble(25, GameText.stomachAche, (byte) 0);
                    u.bubble.setPosition(u.x, u.y-45);
                    isFed = true;
                } else {
                    u.bubble = new SpeechBubble(25, GameText.foodRunOut, (byte) 0);
                    u.bubble.setPosition(u.x, u.y-45);
                    // t only records that some food ran out; its text is the same whichever food
                    // it was.
                    t = GameText.foodEmpty;
                }
            } else {
                u.bubble = new SpeechBubble(25, GameText.notSupported, (byte) 0);
                u.bubble.setPosition(u.x, u.y-45);
            }
        }
        // With no unit fed, this message shows even when some units were hungry but lacked food or
        // had an unsupported condition.
        if (!isFed) {
            Hud.showMessage(GameText.noFeedAllNotHungry);
        } else {
            // The note appears only when at least one unit was fed and some food ran out.
            if (t!=null)
                Hud.showMessage(GameText.feedDone, new NoteAction(GameText.noteColon + t));
            else
                Hud.showMessage(GameText.feedDone);

        }
    }
}
