package unnamed;

public class BidRequestManager {
}
