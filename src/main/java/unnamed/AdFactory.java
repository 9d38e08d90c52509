/*
 * Contract for creating, caching, recycling and releasing ad loaders grouped under a cache key.
 * getLoaders and getLoadersByKey return one key's cached entries, and getAllLoaderSets returns the
 * entries as sorted sets.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

/**
 * 加载器工厂与缓存：按缓存键创建、缓存、回收加载器。
 */
public interface AdFactory {
    AdLoader buildLoader(String adCacheKey, String placeCode, int delayMillis);

    /**
     * Unlike the newLoader methods, this returns an array of loaders and takes no enablePreload
     * flag; adUnitId, placeCode and copiedLoader may be null.
     */
    AdLoader[] buildLoaders(String adCacheKey, @Nullable String adUnitId, @Nullable String placeCode, @Nullable AdLoader copiedLoader, boolean forceNew);

    void cacheLoader(String adCacheKey, AdLoader adLoader);

    String dumpLoaders(String adCacheKey);

    Collection<? extends SortedSet<AdCacheEntry>> getAllLoaderSets();

    Set<AdCacheEntry> getLoaders(String adCacheKey, boolean createIfMissing);

    Set<AdCacheEntry> getLoadersByKey(String adCacheKey);

    boolean hasLoader(String adCacheKey, @Nullable String adUnitId, @Nullable String placeCode);

    boolean isLoaderOwnedBy(String adCacheKey, String adCacheKey1);

    /**
     * The three newLoader variants differ only in which of copiedLoader, forceNew and
     * enablePreload they accept; the nullable ids may be omitted.
     */
    AdLoader newLoader(String adCacheKey, @Nullable String adUnitId, @Nullable String placeCode, boolean enablePreload);

    AdLoader newLoaderFull(String adCacheKey, @Nullable String adUnitId, @Nullable String placeCode, @Nullable AdLoader copiedLoader, boolean forceNew, boolean enablePreload);

    AdLoader newLoaderSimple(String adCacheKey, @Nullable String adUnitId, @Nullable String placeCode);

    void recycleLoader(String adCacheKey, AdLoader adLoader);

    void registerLoader(String adCacheKey, AdStrategy adStrategy);

    void releaseLoader(String adCacheKey, AdLoader adLoader);

    void removeAll(String adCacheKey);
}
