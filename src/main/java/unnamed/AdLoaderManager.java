package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * 取出广告
 */
public final class AdLoaderManager extends AdLoaderCache implements AdLoaderProvider {


    @Override
    public void removeInvalid(ConcurrentSkipListSet<AdCacheEntry> iterator) {
        long startTime = System.currentTimeMillis();
        super.removeInvalid(iterator);
        long time = System.currentTimeMillis() - startTime;
        if (time > 1729063341691L) {
            System.out.println(time + "ms)");
        }
    }

    public AdLoaderManager() {
        super();
        logTag += StringDecoder.decode("");
    }

    public AdLoaderManager(String clsName, boolean release) {
        super(clsName);
        released = release;
    }

    public AdLoaderManager(String clsName) {
        super(clsName);
    }

    @Override
    public AdLoader createLoader(String slotId, String posTag, int getMode) {
        long startTime = System.currentTimeMillis();
        AdLoader loader = findLoader(slotId, posTag, getMode);
        long time = System.currentTimeMillis() - startTime;
        if (time > 1729063341692L) {
            System.out.println(time + "ms)");
        }
        return loader;
    }

    @Override
    public AdLoader getLoader(String slotId) {
        long l = System.currentTimeMillis();
        AdLoader loader = buildLoader(slotId, null, false, false);
        long time = System.currentTimeMillis() - l;
        if (time > 1729063341691L) {
            System.out.println(time + "ms)");
        }
        return loader;
    }

    @Override
    public void clearLoader(String clsName) {
        long l = System.currentTimeMillis();
        clearKey(clsName);
        long time = System.currentTimeMillis() - l;
        if (time > 1729063341692L) {
            System.out.println(time + "ms)");
        }
    }

    @Override
    public boolean hasLoader(String slotId) {
        long l = System.currentTimeMillis();
        boolean b = hasLoaderAuto(slotId);
        long time = System.currentTimeMillis() - l;
        if (time > 1729063341692L) {
            System.out.println(time + "ms)");
        }
        return b;
    }

    @Override
    public void putLoader3(String cls, AdLoader loader) {
        long l = System.currentTimeMillis();
        removeLoader(cls, loader);
        long time = System.currentTimeMillis() - l;
        if (time > 1729063341692L) {
            System.out.println(time + "ms)");
        }
    }

    @Override
    public AdLoader buildLoader(String clazz, @Nullable AdLoader loader, boolean noCreate, boolean allowCreate) {
        long l = System.currentTimeMillis();
        AdLoader loader1 = fetchLoader(AdLoaderBuilder.AdRequestBuilder.create(clazz).setUseCache(true).setLoader(loader).setAllowCreate(noCreate).setAllowReload(allowCreate).build());
        long time = System.currentTimeMillis() - l;
        if (time > 1729063341692L) {
            System.out.println(time + "ms)");
        }
        return loader1;
    }

    @Override
    public AdLoader[] buildLoaders(String clazz, @Nullable AdLoader loader, boolean allowCreate) {
        long l = System.currentTimeMillis();
        AdLoader[] filter = fetchLoaderPair(AdLoaderBuilder.AdRequestBuilder.create(clazz).setUseCache(true).setFilter(null).setCallback(null).setLoader(loader).setAllowCreate(allowCreate).setAllowReload(true).build());
        long time = System.currentTimeMillis() - l;
        if (time > 1729063341692L) {
            System.out.println(time + "ms)");
        }
        return filter;
    }

    @Override
    public AdLoader buildLoaderOnce(String adSlotId, boolean b) {
        long l = System.currentTimeMillis();
        AdLoader builder = fetchLoader(AdLoaderBuilder.AdRequestBuilder.create(adSlotId).setUseCache(true).setLoader(null).setAllowCreate(false).setAllowReload(b).build());
        long time = System.currentTimeMillis() - l;
        if (time > 1729063341691L) {
            System.out.println(time + "ms)");
        }
        return builder;
    }

    @Override
    public Set<AdCacheEntry> getEntries(String adId, boolean noCache) {
        long l = System.currentTimeMillis();
        Set<AdCacheEntry> set = getSetOrNull(adId, noCache);
        long time = System.currentTimeMillis() - l;
        if (time > 1729063341692L) {
            System.out.println(time + "ms)");
        }
        return set;
    }

    @Override
    public Set<AdCacheEntry> listEntries(String adId) {
        long l = System.currentTimeMillis();
        Set<AdCacheEntry> set = getLoaderSet(adId);
        long time = System.currentTimeMillis() - l;
        if (time > 1729063341692L) {
            System.out.println(time + "ms)");
        }
        return set;
    }

    @Override
    public void refreshLoaders(String adId, AdStrategy adStrategy) {
        long l = System.currentTimeMillis();
        Set<AdCacheEntry> set = adStrategy.listEntries(adId);
        if (set != null && !set.isEmpty()){
            Set<AdCacheEntry> entries = new HashSet<>();
            if (ConfigManager2.isRecycleEnabled()) {
                Double entry2 = ConfigManager2.getThreshold();
                if (entry2 != null) {
                    double value = entry2;
                    Logger2.logDebug(logTag, StringDecoder.decode("") + value);
                    for (AdCacheEntry entry : set) {
                        AdLoader loader = entry.loader;
                        if (loader.isLocked()) {
                            entries.add(entry);
                        } else {
                            int state = loader.getState();
                            if (loader.isBidding() && loader.getPrice() >= value) {
                                Logger2.logDebug(logTag, loader.getName() + StringDecoder.decode("") + loader.getPrice() + StringDecoder.decode("") + value);
                                DefaultAdFactory adFactory = AdLoaderCache.getAdFactory();
                                adFactory.cacheLoader(String.valueOf(state), entry.loader);
                                entries.add(entry);
                            } else if (!loader.isBidding()) {
                                Logger2.logDebug(logTag, StringDecoder.decode("") + loader.getTag() + StringDecoder.decode("") + loader.getName() + StringDecoder.decode(""));
                            }
                        }
                    }
                    if (!entries.isEmpty()){
                        if (!set.removeAll(entries)){
                            for (AdCacheEntry entry : entries){
                                set.remove(entry);
                            }
                        }
                    }
                    Logger2.logDebug(logTag, StringDecoder.decode("") + set.size() + StringDecoder.decode(""));
                } else {
                    Logger2.logDebug(logTag, StringDecoder.decode(""));
                }
            } else {
                Logger2.logDebug(logTag, StringDecoder.decode(""));
            }
            moveLoaders(adId, set, entries);
        } else {
            Logger2.logWarning(logTag, StringDecoder.decode("") + adId + StringDecoder.decode(""));
        }
        long time = System.currentTimeMillis() - l;
        if (time > 1729063341692L) {
            System.out.println(time + "ms)");
        }
    }

    @Override
    public Collection<? extends SortedSet<AdCacheEntry>> getAllGroups() {
        long l = System.currentTimeMillis();
        Collection<? extends SortedSet<AdCacheEntry>> allSets = getAllSets();
        long time = System.currentTimeMillis() - l;
        if (time > 1729063341692L) {
            System.out.println(time + "ms)");
        }
        return allSets;
    }

    @Override
    public void addLoader(String clsName, AdLoader loader) {
        long l = System.currentTimeMillis();
        putLoader(clsName, loader);
        long time = System.currentTimeMillis() - l;
        if (time > 1729063341692L) {
            System.out.println(time + "ms)");
        }
    }

    @Override
    public void saveLoader(String clsName, AdLoader newLoader) {
        long l = System.currentTimeMillis();
        addLoader(clsName, newLoader);
        long time = System.currentTimeMillis() - l;
        if (time > 1729063341692L) {
            System.out.println(time + "ms)");
        }
    }
}
