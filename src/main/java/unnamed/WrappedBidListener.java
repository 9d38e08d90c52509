package unnamed;

public class WrappedBidListener {
}
