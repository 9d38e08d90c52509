/*
 * Describes a per-placement cache of ad loaders. Every member has a default that does nothing and
 * reports nothing: void methods are empty, lookups return null, counts return 0 and checks return
 * false. An implementation therefore overrides only what it needs.
 */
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
    /**
     * The interface carries no state of its own; callers go through this entry point, which hands
     * back the AdCacheManager instance, rather than naming that class.
     */
    static AdCache getInstance() {
        return AdCacheManager.getInstance();
    }

    default void addLoader(String positionId, AdLoader loader) {
    }

    default void clearLoaders(String positionId) {
    }

    default int countLoaders3(String positionId, boolean remove) {
        return 0;
    }

    default AdLoader createDefaultLoader(String positionId) {
        return null;
    }

    default AdLoader createLoader(String positionId, String tag, int flags) {
        return null;
    }

    /**
     * The default returns null rather than an empty array, so callers must handle null unless the
     * implementation overrides this.
     */
    default AdLoader[] createLoaderArray(String posId, @Nullable AdLoader ignoreLoader, boolean mixRequest) {
        return null;
    }

    default AdLoader createLoaderWithOptions(String positionId, @Nullable AdLoader ignoreLoader, boolean mixRequest, boolean includeFailure) {
        return null;
    }

    default String dumpLoaders(String positionId) {
        return null;
    }

    default Collection<? extends SortedSet<AdCacheEntry>> getAllLoaderSets() {
        return null;
    }

    default Set<AdCacheEntry> getLoaders(String positionId, boolean create) {
        return null;
    }

    default AdLoader getOrCreateLoader(String positionId, boolean includeFailure) {
        return null;
    }

    default Set<AdCacheEntry> getSortedLoaders(String positionId) {
        return null;
    }

    default boolean hasLoader(String positionId) {
        return false;
    }

    default void logPosition(int position) {
    }

    default void putLoaders(String positionId, AdStrategy strategy) {
    }

    default void recycleLoader(String positionId, AdLoader loader) {
    }

    default void releaseLoader(String posId, AdLoader styleType) {
    }

    /** 记录一次广告位事件（广告位、事件、应用名） */
    default void record(String positionId, String event, String appName) {
    }

    default boolean contains(String positionId, String sceneId) {
        return false;
    }

    default int getCount() {
        return 0;
    }

    /** 重新读取缓存配置 */
    default void reload() {
    }

    /**
     * Delegates to countLoaders3, so with the defaults it yields 0; overriding countLoaders3 alone
     * changes both methods.
     */
    default int queryCount(String positionId, boolean remove) {
        return countLoaders3(positionId, remove);
    }
}
