/*
 * Implementations must check info for null before reading from it.
 */
package unnamed;

/**
 * 取缓存广告的结果（没有时为 null）
 */
public interface FetchAdCallback {
    void onResult(AdCacheInfo info);
}
