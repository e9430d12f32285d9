/*
 * An Action whose execute does nothing, usable wherever an Action is required.
 */
package unnamed;

final class NoOpAction implements Action
{
    @Override
    public final void execute() {
    }
}
