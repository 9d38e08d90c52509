package unnamed;

public class FeedAdItem {
}
