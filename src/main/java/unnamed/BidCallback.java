package unnamed;

public interface BidCallback {
}
