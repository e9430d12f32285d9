/*
 * Starts or stops a background loop that sends a request with value 101 for the game screen's
 * player id, waiting 4000 between sends. Messages are shown when the loop starts and when it ends.
 */
package unnamed;

import main.Engine;
import main.GameMidlet;

final class KeepAliveTask implements Action,Runnable
// It starts a keep-alive thread.
{
    /**
     * Shared by all instances, so a disabled task's execute ends a loop started by another one
     * after that loop's current sleep.
     */
    public static boolean running=false;
    private boolean enabled;

    public KeepAliveTask(boolean enabled) {
        this.enabled = enabled;
    }

    public final void execute() {
        if (!enabled) {
            running = false;
            return;
        }
        if (running) {
            return;
        }
        running = true;
        new Thread(this).start();
        Engine.showMessage(GameText.autoKissMessages[0]);
    }

    public final void run() {
        running = true;
       while(running) {
                // Once the midlet's game id matches the game screen's, the loop is marked to stop,
                // but one more request is still sent before it exits.
                if (GameMidlet.current.gameId == GameScreen.game.gameId) {
                    running = false;
                }

                GameRequestSender.getInstance().sendIntShort( GameScreen.game.playerId,101);
                ThreadUtil.sleep(4000);
        }
       Engine.showMessage(GameText.autoKissMessages[1]);
    }
}
