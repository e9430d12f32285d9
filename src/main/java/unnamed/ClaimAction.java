/*
 * Action that sends a place request for the current sprite at the rally point's location, with a
 * third argument of 2.
 */
package unnamed;

//Claim Location
final class ClaimAction implements Action {

    private final RallyPoint point;

    ClaimAction(RallyPoint point)
    {
        this.point = point;
    }

    public final void execute()
    {
        GameRequestSender.getInstance().sendPlace(Sprites.current.id, point.locationId, 2);
    }
}
