/*
 * Keeps ad loaders in the inherited AdLoaderCache under namespaced keys: most public methods
 * prepend the same decoded prefix to the caller's key and forward to the matching base method, so
 * callers pass bare keys and never handle the prefix. Methods that forward to another public
 * method of this class (getLoader, updateLoader) pass the bare key so the prefix is applied once.
 * Each method reads System.currentTimeMillis before and after its work and prints the elapsed
 * milliseconds to standard output only when they exceed 1729063341698. The class keeps no state of
 * its own; all loader sets live in the base class.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * 广告 Loader 管理器
 */
public final class AdLoaderRegistry extends AdLoaderCache implements KeyHelper {

    /**
     * Appends a decoded suffix to the inherited logTag; the String constructor at the end does
     * not, so the two constructors yield different tags.
     */
    public AdLoaderRegistry() {
        logTag += StringDecoder.decode("E9ezr9aDpdGBiNenudWIkA==");
    }

    /**
     * Always returns false; the timing here wraps no work between the two clock reads.
     */
    @Override
    public boolean isCacheEnabled() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1729063341698L) {
            System.out.println(costTime + "ms)");
        }
        return false;
    }

    @Override
    public AdLoader createAdLoader(String key, String traceId, int position) {
        long startTime = System.currentTimeMillis();
        // Prefixed key, trace id and position pass straight to createCachedLoader, and its result
        // is returned unchanged.
        AdLoader loader = createCachedLoader(StringDecoder.decode("dnZpY3x2fGt6eGZifH5m") + key, traceId
                , position);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1729063341698L) {
            System.out.println(costTime + "ms)");
        }
        return loader;
    }

    @Override
    public String dumpLoaders(String key) {
        long startTime = System.currentTimeMillis();
        // This is the prefixed form, the same key the other methods store under, so it matches the
        // entries held in loaderSets.
        String typeKey = StringDecoder.decode("dnZpY3x2fGt6eGZifH5m") + key;
        // Output is the decoded header alone when no set exists for the key; otherwise it is
        // header, a separator, the key, a delimiter, then each loader's describe() text followed
        // by that same delimiter.
        StringBuilder builder = new StringBuilder(StringDecoder.decode("0req1oms1Y2H0qO81YKZ"));
        ConcurrentSkipListSet<AdCacheEntry> entries = loaderSets.get(typeKey);
        if (entries != null) {
            builder.append(StringDecoder.decode("XFdPCQ=="));
            builder.append(typeKey);
            builder.append(StringDecoder.decode("Gw=="));
            // Iterating a ConcurrentSkipListSet follows its sort order and is weakly consistent,
            // so concurrent adds or removes may or may not appear in the dump but do not throw.
            for (AdCacheEntry entry : entries) {
                builder.append(entry.loader.describe());
                builder.append(StringDecoder.decode("Gw=="));
            }
        }
        String dump = builder.toString();
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1729063341698L) {
            System.out.println(costTime + "ms)");
        }
        return dump;
    }

    @Override
    public Set<AdCacheEntry> getAdSet(String key, boolean strict) {
        long startTime = System.currentTimeMillis();
        Set<AdCacheEntry> set = getCachedSet(StringDecoder.decode("dnZpY3x2fGt6eGZifH5m") + key, strict);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1729063341698L) {
            System.out.println(costTime + "ms)");
        }
        return set;
    }

    @Override
    public boolean hasLoader(String key, boolean strict) {
        long startTime = System.currentTimeMillis();
        boolean result = hasCachedLoader(StringDecoder.decode("dnZpY3x2fGt6eGZifH5m") + key, strict);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1729063341698L) {
            System.out.println(costTime + "ms)");
        }
        return result;
    }

    @Override
    public AdLoader getLoader(String loaderKey) {
        long startTime = System.currentTimeMillis();
        // Passes the bare key because obtainLoader adds the prefix itself; prefixing here would
        // double it. No previous loader is given and force is off.
        AdLoader loader = obtainLoader(loaderKey, null, false);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1729063341698L) {
            System.out.println(costTime + "ms)");
        }
        return loader;
    }

    @Override
    public Set<AdCacheEntry> getAds(String typeKey) {
        long startTime = System.currentTimeMillis();
        Set<AdCacheEntry> set = getCachedAds(StringDecoder.decode("dnZpY3x2fGt6eGZifH5m") + typeKey);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1729063341698L) {
            System.out.println(costTime + "ms)");
        }
        return set;
    }

    @Override
    public int countLoaders(String typeKey, boolean remove) {
        long startTime = System.currentTimeMillis();
        int count = countCachedLoaders(StringDecoder.decode("dnZpY3x2fGt6eGZifH5m") + typeKey, remove);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1729063341698L) {
            System.out.println(costTime + "ms)");
        }
        return count;
    }

    @Override
    public void removeLoaders(String typeKey) {
        long startTime = System.currentTimeMillis();
        removeCachedLoaders(StringDecoder.decode("dnZpY3x2fGt6eGZifH5m") + typeKey);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1729063341698L) {
            System.out.println(costTime + "ms)");
        }
    }

    @Override
    public void logPosition(int request) {
        long startTime = System.currentTimeMillis();
        // The request argument is not used: the method only logs a fixed decoded message and asks
        // the BottomAdPoolManager singleton to refresh its ads.
        Logger2.log(logTag, StringDecoder.decode("0I6l1p6h2Iu/0a6p1qO334i00p2P1omt14WD0qy91Km91oWY0p+m14uD152C2I6625Kc1bG90req1oms1oWY0pOd1ra81qOO0a6M"));
        BottomAdPoolManager.getInstance().refreshAds();
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1729063341698L) {
            System.out.println(costTime + "ms)");
        }
    }

    @Override
    public void replaceLoader(String typeKey, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        replaceCachedLoader(StringDecoder.decode("dnZpY3x2fGt6eGZifH5m") + typeKey, loader);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1729063341698L) {
            System.out.println(costTime + "ms)");
        }
    }

    @Override
    public void register(String strategyKey, AdStrategy strategy) {
        long startTime = System.currentTimeMillis();
        // resolve receives the bare key while registerCached stores the result under the prefixed
        // key; strategy is dereferenced, so it must be non-null.
        registerCached(StringDecoder.decode("dnZpY3x2fGt6eGZifH5m") + strategyKey, strategy.resolve(strategyKey));
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1729063341698L) {
            System.out.println(costTime + "ms)");
        }
    }

    @Override
    public void putLoader2(String loaderKey, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // The loader is marked before it is stored, so it carries the flag from the moment it is
        // placed in the cache.
        loader.markCached();
        putCachedLoader(StringDecoder.decode("dnZpY3x2fGt6eGZifH5m") + loaderKey, loader);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1729063341698L) {
            System.out.println(costTime + "ms)");
        }
    }

    @Override
    public void updateLoader(String traceId, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // traceId is used as the loader key; putLoader2 applies the prefix and marks the loader,
        // so neither step is repeated here.
        putLoader2(traceId, loader);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1729063341698L) {
            System.out.println(costTime + "ms)");
        }
    }

    @Override
    public Collection<? extends SortedSet<AdCacheEntry>> getAllSets2() {
        long startTime = System.currentTimeMillis();
        // The raw Collection from the base is returned under the wildcard type without an element
        // check.
        Collection sets = getAllCachedSets();
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1729063341698L) {
            System.out.println(costTime + "ms)");
        }
        return sets;
    }

    @Override
    public AdLoader buildLoader(String typeKey) {
        long startTime = System.currentTimeMillis();
        // Unlike obtainLoader, caching is turned off and no previous loader or force flag is set,
        // leaving those to the builder's defaults.
        AdLoader loader = obtainCachedLoader(AdLoaderBuilder.AdRequestBuilder.of(StringDecoder.decode("dnZpY3x2fGt6eGZifH5m") + typeKey).setCacheEnabled(false).build());
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1729063341698L) {
            System.out.println(costTime + "ms)");
        }
        return loader;
    }

    @Override
    public AdLoader obtainLoader(String typeKey, @Nullable AdLoader prev, boolean force) {
        long startTime = System.currentTimeMillis();
        // prev may be null, as getLoader passes; force is handed through to the base request
        // unchanged.
        AdLoader loader = obtainCachedLoader(AdLoaderBuilder.AdRequestBuilder.of(StringDecoder.decode("dnZpY3x2fGt6eGZifH5m") + typeKey).setCacheEnabled(true).setLoader(prev).setForce(force).build());
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1729063341698L) {
            System.out.println(costTime + "ms)");
        }
        return loader;
    }

    @Override
    public AdLoader[] obtainLoaders(String typeKey, @Nullable AdLoader prev, boolean force) {
        long startTime = System.currentTimeMillis();
        // Same request as obtainLoader except previous and next are cleared explicitly and strict
        // is on, and the base returns an array of loaders instead of one.
        AdLoader[] loaders = obtainCachedLoaders(AdLoaderBuilder.AdRequestBuilder.of(StringDecoder.decode("dnZpY3x2fGt6eGZifH5m") + typeKey).setCacheEnabled(true).setPrevious(null).setNext(null).setLoader(prev).setForce(force).setStrict(true).build());
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1729063341698L) {
            System.out.println(costTime + "ms)");
        }
        return loaders;
    }

    /**
     * Takes the log tag from the caller and, unlike the no-arg constructor, appends no suffix.
     */
    public AdLoaderRegistry(String logTag) {
        super(logTag);
    }
}
