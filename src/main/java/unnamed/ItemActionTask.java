package unnamed;

import main.Hud;

/**
 * The confirmed item action: asks the server to apply action type (2 = take out of storage,
 * 3 = put into storage) to amount of the crop's item; the answer ends the wait.
 */
public class ItemActionTask implements Action {
    private final int actionType;
    private final int amount;
    private final OwnedItem crop;

    public ItemActionTask(int actionType, int amount, OwnedItem crop) {
        this.actionType = actionType;
        this.amount = amount;
        this.crop = crop;
    }

    public void execute() {
        // The wait starts before the send, so a quick answer can still end it.
        Hud.startWait();
        GameRequestSender.getInstance().sendIntByteShort(crop.templateId, actionType, amount);
    }
}
