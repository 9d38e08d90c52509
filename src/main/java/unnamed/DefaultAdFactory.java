package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.SortedSet;

public final class DefaultAdFactory extends AdLoaderCache implements AdFactory {

    public DefaultAdFactory() {
        logTag += StringDecoder.decode("");
    }

    @Override
    public AdLoader buildLoader(String adCacheKey, String placeCode, int delayMillis) {
        long startTime = System.currentTimeMillis();
        AdLoader loader = createLoader(StringDecoder.decode("") + adCacheKey, placeCode, delayMillis);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1729063341693L) {
            System.out.println(cost + "");
        }
        return loader;
    }

    @Override
    public void cacheLoader(String adCacheKey, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        putLoader(StringDecoder.decode("") + adCacheKey, adLoader);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1729063341693L) {
            System.out.println(cost + "");
        }
    }

    @Override
    public String dumpLoaders(String adCacheKey) {
        long startTime = System.currentTimeMillis();
        StringBuilder builder = new StringBuilder(StringDecoder.decode(""));
        final String key = StringDecoder.decode("") + adCacheKey;
        SortedSet<AdCacheEntry> set = loaderSets.get(key);
        if (set != null) {
            builder.append(StringDecoder.decode("")).append(key).append(StringDecoder.decode(""));
            for (AdCacheEntry entry : set) {
                builder.append(entry.loader.getSummary()).append(StringDecoder.decode(""));
            }

        }
        try {
            return builder.toString();
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1729063341693L) {
                System.out.println(cost + "");
            }
        }
    }

    @Override
    public void removeAll(String adCacheKey) {
        long startTime = System.currentTimeMillis();
        clearKey(StringDecoder.decode("") + adCacheKey);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1729063341693L) {
            System.out.println(cost + "");
        }
    }

    @Override
    public void recycleLoader(String adCacheKey, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        adLoader.resetState();
        putRecycledLoader(StringDecoder.decode("") + adCacheKey, adLoader);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1729063341693L) {
            System.out.println(cost + "");
        }
    }

    @Override
    public AdLoader newLoader(String adCacheKey, @Nullable String adUnitId,
                              @Nullable String placeCode, boolean enablePreload) {
        long startTime = System.currentTimeMillis();
        AdLoaderBuilder.AdRequestBuilder builder = AdLoaderBuilder.AdRequestBuilder.newBuilder(StringDecoder.decode("") + adCacheKey)
                .setStrictMatch(true)
                .setAdUnitId(adUnitId)
                .setPlaceCode(placeCode)
                .setEnablePreload(enablePreload);
        AdLoader loader = fetchLoader(builder.build());

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1729063341693L) {
            System.out.println(cost + "");
        }

        return loader;
    }

    @Override
    public boolean hasLoader(String adCacheKey, @Nullable String adUnitId,
                             @Nullable String placeCode) {
        long startTime = System.currentTimeMillis();
        boolean result = hasMatchingLoader(StringDecoder.decode("") + adCacheKey, adUnitId, placeCode);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1729063341693L) {
            System.out.println(cost + "");
        }
        return result;
    }

    @Override
    public Set<AdCacheEntry> getLoaders(String adCacheKey, boolean createIfMissing) {
        long startTime = System.currentTimeMillis();
        Set<AdCacheEntry> set = getSetOrNull(StringDecoder.decode("") + adCacheKey, createIfMissing);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1729063341693L) {
            System.out.println(cost + "");
        }
        return set;
    }

    @Override
    public boolean isLoaderOwnedBy(String adCacheKey, String adCacheKey1) {
        long startTime = System.currentTimeMillis();
        if (adCacheKey1 == null) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1729063341693L) {
                System.out.println(cost + "");
            }
            return false;
        }
        final String fullKey = StringDecoder.decode("") + adCacheKey1;
        if (loaderSets.containsKey(fullKey)) {
            SortedSet<AdCacheEntry> set = loaderSets.get(fullKey);
            Set<AdCacheEntry> candidates = set;
            if (candidates != null && !set.isEmpty()) {
                removeInvalid(set);
            }
            if (SdkManager.isDebug()) {
                Logger2.logDebug(logTag, StringDecoder.decode("") + fullKey + StringDecoder.decode("") + set.toString());
            }
            if (ConfigManager2.getInstance().isLoaderFilterEnabled()) {
                Set<AdCacheEntry> filtered = new HashSet<>();
                for (AdCacheEntry entry : set) {
                    if (isExcluded(entry.loader)) {
                        continue;
                    }
                    filtered.add(entry);
                }
                candidates = filtered;
            }

            for (AdCacheEntry entry : candidates) {
                AdRequest2 adRequest2 = entry.loader.getAdRequest();
                if (adRequest2 != null && adRequest2.getCacheKey().equals(adCacheKey)) {
                    long cost = System.currentTimeMillis() - startTime;
                    if (cost > 1729063341693L) {
                        System.out.println(cost + "");
                    }
                    return true;
                }
            }
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1729063341693L) {
            System.out.println(cost + "");
        }
        return false;
    }

    @Override
    public Set<AdCacheEntry> getLoadersByKey(String adCacheKey) {
        long startTime = System.currentTimeMillis();
        final String fullKey = StringDecoder.decode("") + adCacheKey;
        Set<AdCacheEntry> set = getLoaderSet(fullKey);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1729063341693L) {
            System.out.println(cost + "");
        }
        return set;
    }

    @Override
    public void registerLoader(String adCacheKey, AdStrategy adStrategy) {
        long startTime = System.currentTimeMillis();
        String newKey = StringDecoder.decode("") + adCacheKey;
        int capacity = adStrategy.getCapacity(adCacheKey);
        moveAll(newKey, capacity);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1729063341693L) {
            System.out.println(cost + "");
        }
    }

    @Override
    public Collection<? extends SortedSet<AdCacheEntry>> getAllLoaderSets() {
        long startTime = System.currentTimeMillis();
        Collection<? extends SortedSet<AdCacheEntry>> sets = getAllSets();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1729063341693L) {
            System.out.println(cost + "");
        }
        return sets;
    }

    @Override
    public AdLoader[] buildLoaders(String adCacheKey, @Nullable String adUnitId,
                                   @Nullable String placeCode,
                                   @Nullable AdLoader copiedLoader, boolean forceNew) {
        long startTime = System.currentTimeMillis();
        AdLoaderBuilder.AdRequestBuilder builder = AdLoaderBuilder.AdRequestBuilder.newBuilder(StringDecoder.decode("") + adCacheKey)
                .setStrictMatch(true)
                .setAdUnitId(adUnitId)
                .setPlaceCode(placeCode)
                .setCopiedLoader(copiedLoader)
                .setForceNew(forceNew)
                .setEnablePreload(true);
        AdLoader[] loaders = fetchLoaderPair(builder.build());
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1729063341693L) {
            System.out.println(cost + "");
        }
        return loaders;
    }

    @Override
    public AdLoader newLoaderSimple(String adCacheKey, @Nullable String adUnitId, @Nullable String placeCode) {
        long startTime = System.currentTimeMillis();
        AdLoader loader = fetchLoader(
                AdLoaderBuilder.AdRequestBuilder.newBuilder(StringDecoder.decode("") + adCacheKey)
                        .setStrictMatch(false)
                        .setAdUnitId(adUnitId)
                        .setPlaceCode(placeCode).build());
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1729063341693L) {
            System.out.println(cost + "");
        }
        return loader;
    }

    @Override
    public AdLoader newLoaderFull(String adCacheKey, @Nullable String adUnitId,
                                  @Nullable String placeCode, @Nullable AdLoader copiedLoader,
                                  boolean forceNew, boolean enablePreload) {
        long startTime = System.currentTimeMillis();
        AdLoaderBuilder.AdRequestBuilder builder = AdLoaderBuilder.AdRequestBuilder.newBuilder(StringDecoder.decode("") + adCacheKey)
                .setStrictMatch(true)
                .setAdUnitId(adUnitId)
                .setPlaceCode(placeCode)
                .setCopiedLoader(copiedLoader)
                .setForceNew(forceNew)
                .setEnablePreload(enablePreload);
        AdLoader loader = fetchLoader(builder.build());
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1729063341693L) {
            System.out.println(cost + "");
        }
        return loader;
    }

    @Override
    public void releaseLoader(String adCacheKey, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        recycleLoader(adCacheKey, adLoader);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1729063341693L) {
            System.out.println(cost + "");
        }
    }
}
