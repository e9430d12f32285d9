/*
 * An action that asks its inventory to show the stored item, always passing 1 as the second
 * argument.
 */
package unnamed;

final class SwitchSceneAction implements Action
{
    private Inventory inventory;
    private final Item item;
    SwitchSceneAction(Inventory inventory,Item item)
      {
          this.inventory=inventory;
          this.item=item;
      }

      public final void execute()

      {
          inventory.showItem(item,1);
      }


}
