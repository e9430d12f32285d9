package unnamed;

class SendMessageAction implements Action
{
    private Battler target;

    SendMessageAction(Battler b)
    {
        target=b;
    }
    
    /**
     * Sends Inventory.ownerText to the battler given at construction, addressed by its id.
     */
    public final void execute()
    {
      MessageService.getInstance().sendMessage(Inventory.ownerText,target.id);
    }

    SendMessageAction() {}
}
