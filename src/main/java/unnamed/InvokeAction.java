/*
 * An action that, when executed, builds the options menu through GameMenus.
 */
package unnamed;

final class InvokeAction implements Action
  {
      InvokeAction() {}
    public final void execute() {
      GameMenus.buildOptionsMenu();
    }

    }
