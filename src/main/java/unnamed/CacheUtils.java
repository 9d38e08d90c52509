package unnamed;

public final class CacheUtils extends BaseCacheUtils {

    private CacheUtils() {
    }
}
