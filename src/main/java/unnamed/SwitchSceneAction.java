package unnamed;

final class SwitchSceneAction implements Action
{
    private Inventory game;
    private final Item itemm;
    SwitchSceneAction(Inventory a,Item b)
      {
          game=a;
          itemm=b;
      }

      /**
       * Shows the item stored at construction, passing 1 as the second argument.
       */
      public final void execute()

      {
          game.showItem(itemm,1);
      }


}
