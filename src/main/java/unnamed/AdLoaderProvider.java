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
    void addLoader(String clsName, AdLoader loader);

    AdLoader buildLoader(String clazz, @Nullable AdLoader loader, boolean noCreate, boolean allowCreate);

    AdLoader buildLoaderOnce(String adSlotId, boolean b);

    AdLoader[] buildLoaders(String clazz, @Nullable AdLoader loader, boolean allowCreate);

    void clearLoader(String clsName);

    AdLoader createAdLoader(Context context, AdRequestParams adParams, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener2, AdContainer adContainer, String logKey);

    AdLoader createLoader(String slotId, String posTag, int getMode);

    Collection<? extends SortedSet<AdCacheEntry>> getAllGroups();

    Set<AdCacheEntry> getEntries(String adId, boolean noCache);

    AdLoader getLoader(String slotId);

    boolean hasLoader(String slotId);

    Set<AdCacheEntry> listEntries(String adId);

    void putLoader3(String cls, AdLoader loader);

    void refreshLoaders(String adId, AdStrategy adStrategy);

    void removeInvalid(ConcurrentSkipListSet<AdCacheEntry> iterator);

    void saveLoader(String clsName, AdLoader newLoader);
}
