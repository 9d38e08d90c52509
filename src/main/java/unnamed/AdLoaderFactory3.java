/*
 * Gives callers a single static path to the shared AdCache instance.
 */
package unnamed;

/**
 * 加载器缓存的入口
 */
public class AdLoaderFactory3 {
    public static AdCache getCache() {
        return AdCache.getInstance();
    }
}
