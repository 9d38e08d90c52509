package unnamed;

public abstract class BaseFeedAd {
}
