package unnamed;

public class AdCacheInfo {
}
