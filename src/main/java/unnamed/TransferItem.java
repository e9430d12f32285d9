package unnamed;

public class TransferItem {
}
