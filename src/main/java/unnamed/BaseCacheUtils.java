package unnamed;

/** Base of the cache utility holders; it adds nothing of its own. */
public class BaseCacheUtils {
}
