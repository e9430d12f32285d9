package unnamed;


public class PlaceItemAction implements Action {
    public PlaceItemAction(AvatarMapScreen p0, PlacedItem p1) {
        // STUB
    }
    public void execute() {
        // STUB
    }
}
