package unnamed;

public class BidListener {
}
