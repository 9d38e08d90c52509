package unnamed;

public class AdCacheListener {
}
