package unnamed;

public class BiddingInfoStore {
}
