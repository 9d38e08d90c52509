package unnamed;

public class BidResultNotifier {
}
