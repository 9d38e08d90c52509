package unnamed;

public class FeedAdResult {
}
