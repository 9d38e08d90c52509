/*
 * Implementations get the whole map in one call on each refresh, keyed by Integer.
 */
package unnamed;

import java.util.HashMap;

/**
 * 缓存广告刷新：按广告位类型的最新缓存
 */
public interface AdCacheListener {
    void onRefresh(HashMap<Integer, AdCacheEntry> entries);
}
