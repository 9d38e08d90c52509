/*
 * Stores, looks up and removes ad loaders by key: ad type key, loader key or trace id. It also
 * exposes the cached ad entries as sets, registers strategies by key and says whether caching is
 * on. Several lookups take a strict flag, a previous loader or a force flag that narrow or
 * override which loader is returned; their exact effect belongs to the implementation.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

/**
 * 按键（广告类型键、追踪 id）存取加载器。
 */
public interface KeyHelper {
    AdLoader buildLoader(String typeKey);

    int countLoaders(String typeKey, boolean remove);

    AdLoader createAdLoader(String key, String traceId, int position);

    String dumpLoaders(String key);

    Set<AdCacheEntry> getAdSet(String key, boolean strict);

    Set<AdCacheEntry> getAds(String typeKey);

    Collection<? extends SortedSet<AdCacheEntry>> getAllSets2();

    AdLoader getLoader(String loaderKey);

    boolean hasLoader(String key, boolean strict);

    boolean isCacheEnabled();

    void logPosition(int request);

    AdLoader obtainLoader(String typeKey, @Nullable AdLoader prev, boolean force);

    AdLoader[] obtainLoaders(String typeKey, @Nullable AdLoader prev, boolean force);

    void putLoader2(String loaderKey, AdLoader loader);

    void register(String strategyKey, AdStrategy strategy);

    void removeLoaders(String typeKey);

    void replaceLoader(String typeKey, AdLoader loader);

    void updateLoader(String traceId, AdLoader loader);
}
