package unnamed;

import androidx.annotation.Nullable;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

/**
 * 广告位的加载器缓存：按广告位存放已加载的加载器，取用、回收与统计。
 */
public interface AdCache {
    static AdCache getInstance() {
        return AdCacheManager.getInstance();
    }

    void addLoader(String positionId, AdLoader loader);

    void clearLoaders(String positionId);

    int countLoaders3(String positionId, boolean remove);

    AdLoader createDefaultLoader(String positionId);

    AdLoader createLoader(String positionId, String tag, int flags);

    AdLoader[] createLoaderArray(String posId, @Nullable AdLoader ignoreLoader, boolean mixRequest);

    AdLoader createLoaderWithOptions(String positionId, @Nullable AdLoader ignoreLoader, boolean mixRequest, boolean includeFailure);

    String dumpLoaders(String positionId);

    Collection<? extends SortedSet<AdCacheEntry>> getAllLoaderSets();

    Set<AdCacheEntry> getLoaders(String positionId, boolean create);

    AdLoader getOrCreateLoader(String positionId, boolean includeFailure);

    Set<AdCacheEntry> getSortedLoaders(String positionId);

    boolean hasLoader(String positionId);

    void logPosition(int position);

    void putLoaders(String positionId, AdStrategy strategy);

    void recycleLoader(String positionId, AdLoader loader);

    void releaseLoader(String posId, AdLoader styleType);

    /** 记录一次广告位事件（广告位、事件、应用名） */
    void record(String positionId, String event, String appName);

    boolean contains(String positionId, String sceneId);

    int getCount();

    /** 重新读取缓存配置 */
    void reload();

    int queryCount(String positionId, boolean remove);
}
