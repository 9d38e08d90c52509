/*
 * Declares loader creation and caching operations as default methods, so an implementation
 * overrides only the ones it supports. Every default except two does nothing or returns null or
 * false. createAdLoader forwards to AdLoaderFactory2, and saveLoader routes through addLoader, so
 * overriding addLoader also changes what saving does.
 */
package unnamed;

import android.content.Context;
import androidx.annotation.Nullable;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * 加载器的创建与缓存；只创建加载器的实现不需要缓存部分。
 */
public interface AdLoaderProvider {
    default void addLoader(String clsName, AdLoader loader) {
    }

    default AdLoader buildLoader(String clazz, @Nullable AdLoader loader, boolean noCreate, boolean allowCreate) {
        // Callers must handle null, since an implementation that does not override this creates
        // nothing.
        return null;
    }

    default AdLoader buildLoaderOnce(String adSlotId, boolean b) {
        return null;
    }

    default AdLoader[] buildLoaders(String clazz, @Nullable AdLoader loader, boolean allowCreate) {
        return null;
    }

    default void clearLoader(String clsName) {
    }

    default AdLoader createAdLoader(Context context, AdRequestParams adParams, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener2, AdContainer adContainer, String logKey) {
        // The one default that produces a loader, which lets a creation-only implementation work
        // without overriding anything.
        return AdLoaderFactory2.createAdLoader(context, adParams, positionConfigItem, adListener2, adContainer, logKey);
    }

    default AdLoader createLoader(String slotId, String posTag, int getMode) {
        return null;
    }

    default Collection<? extends SortedSet<AdCacheEntry>> getAllGroups() {
        return null;
    }

    default Set<AdCacheEntry> getEntries(String adId, boolean noCache) {
        // Like the other lookups here, the default returns null rather than an empty set.
        return null;
    }

    default AdLoader getLoader(String slotId) {
        return null;
    }

    default boolean hasLoader(String slotId) {
        return false;
    }

    default Set<AdCacheEntry> listEntries(String adId) {
        return null;
    }

    default void putLoader3(String cls, AdLoader loader) {
    }

    default void refreshLoaders(String adId, AdStrategy adStrategy) {
    }

    default void removeInvalid(ConcurrentSkipListSet<AdCacheEntry> iterator) {
    }

    default void saveLoader(String clsName, AdLoader newLoader) {
        addLoader(clsName, newLoader);
    }
}
