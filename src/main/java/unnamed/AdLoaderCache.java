/*
 * Caches loaded ad loaders per string key, each key owning a ConcurrentSkipListSet of AdCacheEntry
 * whose ordering decides which entry counts as best. match walks a set in that order and returns
 * the first entries that pass a query. The static accessors lazily create one named
 * AdCacheManager, AdLoaderManager, AdLoaderRegistry or DefaultAdFactory per purpose under the
 * class lock, so all callers share them. Most lookup methods are thin aliases that build an
 * AdLoaderBuilder query and end in fetchLoader or fetchLoaderPair, while putLoader, moveAll and
 * removeInvalid maintain the sets.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * 已加载加载器的缓存：每个键一组按优先级排好的加载器，可取用、回收、统计。
 * 各缓存（广告位、共享、区间、分组、池）是同一种存储，按用途各有一个实例。
 */
public abstract class AdLoaderCache {
    /**
     * The per-key sets have weakly consistent iterators, so matching can walk a set while other
     * threads add or remove entries.
     */
    public final Map<String, ConcurrentSkipListSet<AdCacheEntry>> loaderSets = new ConcurrentHashMap<>();
    public String logTag;
    public boolean released;

    /**
     * Lazily created shared instances; each accessor below is static synchronized, so they are
     * guarded by the class lock.
     */
    private static AdCacheManager cacheFactory;
    private static AdLoaderManager loaderFactory;
    private static AdLoaderRegistry keyHelper;
    private static DefaultAdFactory adFactory;
    private static AdCacheManager secondaryCache;
    private static DefaultAdFactory secondaryAdFactory;
    private static AdCacheManager positionCache;
    private static AdCacheManager sharedCache;
    private static AdCacheManager rangeCache;
    private static AdCacheManager groupCache;

    public AdLoaderCache() {
        this("AdLoaderCache");
    }

    public AdLoaderCache(String logTag) {
        this.logTag = logTag;
    }

    // ---------------- 各缓存实例 ----------------

    public static synchronized AdCacheManager getCacheFactory() {
        // Created on the first call and reused afterwards; the lock keeps two threads from each
        // creating their own instance.
        if (cacheFactory == null) {
            cacheFactory = new AdCacheManager("cache");
        }
        return cacheFactory;
    }

    /**
     * Alias of getCacheFactory that returns the same instance.
     */
    public static AdCacheManager getInstance() {
        return getCacheFactory();
    }

    public static synchronized AdLoaderManager getLoaderFactory() {
        if (loaderFactory == null) {
            loaderFactory = new AdLoaderManager("pool");
        }
        return loaderFactory;
    }

    public static synchronized AdLoaderRegistry getKeyHelper() {
        if (keyHelper == null) {
            keyHelper = new AdLoaderRegistry("key");
        }
        return keyHelper;
    }

    public static synchronized DefaultAdFactory getAdFactory() {
        if (adFactory == null) {
            adFactory = new DefaultAdFactory();
        }
        return adFactory;
    }

    public static synchronized DefaultAdFactory getSecondaryAdFactory() {
        if (secondaryAdFactory == null) {
            secondaryAdFactory = new DefaultAdFactory();
        }
        return secondaryAdFactory;
    }

    public static synchronized AdCacheManager getSecondaryCache() {
        if (secondaryCache == null) {
            secondaryCache = new AdCacheManager("secondary");
        }
        return secondaryCache;
    }

    public static synchronized AdCacheManager positionCache() {
        if (positionCache == null) {
            positionCache = new AdCacheManager("position");
        }
        return positionCache;
    }

    public static synchronized AdCacheManager sharedCache() {
        if (sharedCache == null) {
            sharedCache = new AdCacheManager("shared");
        }
        return sharedCache;
    }

    public static AdCacheManager getSharedCache() {
        return sharedCache();
    }

    public static synchronized AdCacheManager rangeCache() {
        if (rangeCache == null) {
            rangeCache = new AdCacheManager("range");
        }
        return rangeCache;
    }

    public static synchronized AdCacheManager groupCache() {
        if (groupCache == null) {
            groupCache = new AdCacheManager("group");
        }
        return groupCache;
    }

    // ---------------- 存储 ----------------

    public ConcurrentSkipListSet<AdCacheEntry> getSetOrNull(String key, boolean create) {
        // With create false a missing key yields null, which callers such as peekLoaders pass on
        // to their own callers.
        ConcurrentSkipListSet<AdCacheEntry> set = loaderSets.get(key);
        if (set == null && create) {
            set = new ConcurrentSkipListSet<>();
            loaderSets.put(key, set);
        }
        return set;
    }

    public ConcurrentSkipListSet<AdCacheEntry> getCachedSet(String key, boolean create) {
        return getSetOrNull(key, create);
    }

    public Set<AdCacheEntry> getLoaderSet(String key) {
        // Always creates a missing set, so callers get a non-null set, the same one stored in the
        // map, and can add to it directly.
        return getSetOrNull(key, true);
    }

    public Set<AdCacheEntry> getCachedAds(String key) {
        return getLoaderSet(key);
    }

    public Collection<? extends SortedSet<AdCacheEntry>> getAllSets() {
        // Returns the map's live values view rather than a copy, so later puts and clears show
        // through it.
        return loaderSets.values();
    }

    public Collection<? extends SortedSet<AdCacheEntry>> getAllCachedSets() {
        return getAllSets();
    }

    public Collection<? extends SortedSet<AdCacheEntry>> getEntries() {
        return getAllSets();
    }

    public void putLoader(String key, AdLoader loader) {
        if (loader != null) {
            // Each put wraps the loader in a new entry stamped with the current time; a null
            // loader is ignored and creates no set.
            getSetOrNull(key, true).add(AdCacheEntry.createWithCurrentTime(loader));
        }
    }

    public void putCachedLoader(String key, AdLoader loader) {
        putLoader(key, loader);
    }

    public void putRecycledLoader(String key, AdLoader loader) {
        putLoader(key, loader);
    }

    public void replaceCachedLoader(String key, AdLoader loader) {
        // Removes every entry under the key before adding, so the key ends up holding only this
        // loader, or disappears entirely when the loader is null.
        clearKey(key);
        putLoader(key, loader);
    }

    public boolean removeLoader(String key, AdLoader loader) {
        Set<AdCacheEntry> set = loaderSets.get(key);
        if (set == null) {
            return false;
        }
        // Compares loaders by identity and removes only the first matching entry, returning
        // whether anything was removed.
        for (Iterator<AdCacheEntry> it = set.iterator(); it.hasNext(); ) {
            if (it.next().loader == loader) {
                it.remove();
                return true;
            }
        }
        return false;
    }

    public void clearKey(String key) {
        // Removes the whole set, so the key then reads as absent (null from getSetOrNull without
        // create) rather than as an empty set.
        loaderSets.remove(key);
    }

    public void removeCachedLoaders(String key) {
        clearKey(key);
    }

    public void registerCached(String key, SortedSet<AdCacheEntry> entries) {
        moveAll(key, entries);
    }

    public void moveAll(String key, Set<AdCacheEntry> entries) {
        if (entries != null && !entries.isEmpty()) {
            // Adds the entries to the key's set and then clears the source, so the source must be
            // mutable; a null or empty source creates no set for the key.
            getSetOrNull(key, true).addAll(entries);
            entries.clear();
        }
    }

    /** 组内只留价格最高的 capacity 个 */
    public void moveAll(String key, int capacity) {
        ConcurrentSkipListSet<AdCacheEntry> set = loaderSets.get(key);
        // Removes entries from the end of the set's order until at most capacity remain, and a
        // negative capacity counts as zero. For example, five entries with capacity 3 lose the
        // last two.
        while (set != null && set.size() > Math.max(0, capacity)) {
            set.pollLast();
        }
    }

    public void moveLoaders(String key, Set<AdCacheEntry> from, Set<AdCacheEntry> to) {
        if (from != null && to != null) {
            // The same transfer as moveAll, but between two sets the caller supplies; nothing
            // happens if either one is null.
            to.addAll(from);
            from.clear();
        }
    }

    public void removeInvalid(SortedSet<AdCacheEntry> set) {
        if (set != null) {
            // removeIf edits the cached set in place, so everyone holding that set sees the purge.
            set.removeIf(e -> isExcluded(e.loader));
        }
    }

    /** 已失效（过期、销毁、已展示）的加载器 */
    public boolean isExcluded(AdLoader loader) {
        // A null loader also counts as excluded, so a purge also removes entries that carry no
        // loader.
        return loader == null || !loader.isUsable() || loader.isExpired();
    }

    public int countLoaders(String key, boolean removeInvalid) {
        ConcurrentSkipListSet<AdCacheEntry> set = loaderSets.get(key);
        if (set == null) {
            return 0;
        }
        // With removeInvalid the count is taken after unusable or expired loaders are purged, so
        // the call also changes the cache; without it, stale entries are counted too.
        if (removeInvalid) {
            removeInvalid(set);
        }
        return set.size();
    }

    public int countCachedLoaders(String key, boolean removeInvalid) {
        return countLoaders(key, removeInvalid);
    }

    public int getCacheCount(String key, boolean removeInvalid) {
        return countLoaders(key, removeInvalid);
    }

    public boolean hasLoaderAuto(String key) {
        // Purges before counting, so a key holding only expired loaders reports false and is left
        // with an empty set in the map.
        return countLoaders(key, true) > 0;
    }

    public boolean hasCachedLoader(String key, boolean strict) {
        // strict decides whether stale loaders are purged first, and therefore whether they count.
        return countLoaders(key, strict) > 0;
    }

    public boolean hasCached(String key) {
        return hasLoaderAuto(key);
    }

    /** 组里有平台代码位为 adUnitId 的可用加载器 */
    public boolean hasMatchingLoader(String key, String adUnitId, String placeCode) {
        // The query sets no cache or force flag, so the matching loader stays in the cache; with a
        // null adUnitId any valid loader under the key matches.
        return fetchLoader(AdLoaderBuilder.AdRequestBuilder.of(key).setCheckValid(true).setStrictMatch(true)
                .setAdUnitId(adUnitId).setPlaceCode(placeCode).build()) != null;
    }

    // ---------------- 取用 ----------------

    private List<AdLoader> match(AdLoaderBuilder query, int max) {
        // Collects up to max loaders by walking the set in its order, so the earliest qualifying
        // entries win.
        List<AdLoader> result = new ArrayList<>();
        ConcurrentSkipListSet<AdCacheEntry> set = loaderSets.get(query.key);
        if (set == null) {
            return result;
        }
        for (AdCacheEntry entry : set) {
            AdLoader loader = entry.loader;
            // Skips the excluded loader by identity, so a caller can ask for anything except the
            // loader it already holds.
            if (loader == query.exclude) {
                continue;
            }
            // With checkValid on, unusable or expired loaders are skipped unless includeFailure is
            // set and the loader reports that it failed, so failed loaders are returned only on
            // request.
            if (query.checkValid && isExcluded(loader) && !(query.includeFailure && loader.isFailed())) {
                continue;
            }
            // TextUtils.equals treats two nulls as equal; a loader whose getAdId differs from the
            // requested unit is skipped.
            if (query.strictMatch && query.adUnitId != null && !TextUtils.equals(query.adUnitId, loader.getAdId())) {
                continue;
            }
            result.add(loader);
            // With take on, each returned entry is removed during the walk, which the skip-list
            // set's iterator allows; without it the cache is left unchanged.
            if (query.take) {
                set.remove(entry);
            }
            // fetchLoader passes max 1 and fetchLoaderPair passes max 2.
            if (result.size() >= max) {
                break;
            }
        }
        return result;
    }

    /** 取最好的一个 */
    public AdLoader fetchLoader(AdLoaderBuilder query) {
        // Null when the key is unknown or no entry passes the query.
        List<AdLoader> found = match(query, 1);
        return found.isEmpty() ? null : found.get(0);
    }

    /** 取最好的两个（第二个作兜底） */
    public AdLoader[] fetchLoaderPair(AdLoaderBuilder query) {
        List<AdLoader> found = match(query, 2);
        // Always a two-element array with null in any missing slot; a single match gives {first,
        // null}.
        return new AdLoader[]{found.size() > 0 ? found.get(0) : null, found.size() > 1 ? found.get(1) : null};
    }

    public AdLoader obtainCachedLoader(AdLoaderBuilder query) {
        return fetchLoader(query);
    }

    public AdLoader[] obtainCachedLoaders(AdLoaderBuilder query) {
        return fetchLoaderPair(query);
    }

    public AdLoader findLoader(String key, String tag, int flags) {
        // Returns the best valid loader for the key and leaves it in the cache.
        return fetchLoader(AdLoaderBuilder.AdRequestBuilder.of(key).setCheckValid(true).build());
    }

    public AdLoader createCachedLoader(String key, String tag, int flags) {
        return findLoader(key, tag, flags);
    }

    public AdLoader findLoader(String key, boolean checkValid) {
        return fetchLoader(AdLoaderBuilder.AdRequestBuilder.of(key).setCheckValid(checkValid).build());
    }

    /**
     * With strict false the unit id is not compared, so any valid loader under the key can match.
     */
    public AdLoader findLoader(String key, String tag, String unitId, boolean strict) {
        return fetchLoader(AdLoaderBuilder.AdRequestBuilder.of(key).setCheckValid(true)
                .setStrictMatch(strict).setAdUnitId(unitId).build());
    }

    public AdLoader findCachedLoader(String key, String unitId) {
        return findLoader(key, null, unitId, false);
    }

    public AdLoader findCachedLoader(String key, String unitId, int sequence, boolean strict) {
        return findLoader(key, null, unitId, strict);
    }

    public AdLoader getCachedLoader(String key) {
        return findLoader(key, true);
    }

    public AdLoader lookupLoader(String key) {
        return findLoader(key, true);
    }

    public AdLoader lookupLoader(int sequence) {
        // The sequence number is used as the key in decimal form, so 7 looks up key "7".
        return findLoader(String.valueOf(sequence), true);
    }

    public AdLoader getLoader(String key) {
        return findLoader(key, true);
    }

    public AdLoader findByKey(String key) {
        return findLoader(key, true);
    }

    public AdLoader findByPosition(String key) {
        return findLoader(key, true);
    }

    public AdLoader findByGroup(String key) {
        // A null key returns null at once instead of reaching ConcurrentHashMap.get, which throws
        // on a null key.
        return key == null ? null : findLoader(key, true);
    }

    public AdLoader findShared(String key, boolean checkValid) {
        return findLoader(key, checkValid);
    }

    /** 区间缓存：键为 类型:起点:终点 */
    public AdLoader findInRange(int start, int end, int type, boolean checkValid) {
        // Type 2 from 10 to 20 looks up key "2:10:20"; the key puts the type first even though the
        // parameters list start first.
        return findLoader(type + ":" + start + ":" + end, checkValid);
    }

    public Set<AdCacheEntry> peekLoaders(String key, boolean removeInvalid) {
        // Does not create a missing set, so an unknown key returns null; a non-null result is the
        // cached set itself, not a copy.
        ConcurrentSkipListSet<AdCacheEntry> set = getSetOrNull(key, false);
        if (set != null && removeInvalid) {
            removeInvalid(set);
        }
        return set;
    }

    /** 所有缓存队列（每个键一个按价格排好的集合） */
    public Collection<? extends SortedSet<AdCacheEntry>> getAllLoaders() {
        return getAllSets();
    }

    public List<AdLoader> listAllLoaders() {
        // Flattens every key's set into a new list, each set in its own order; the order of keys
        // follows the map's iteration, which ConcurrentHashMap leaves unspecified.
        List<AdLoader> all = new ArrayList<>();
        for (ConcurrentSkipListSet<AdCacheEntry> set : loaderSets.values()) {
            for (AdCacheEntry entry : set) {
                all.add(entry.loader);
            }
        }
        return all;
    }

    public Collection<? extends SortedSet<AdCacheEntry>> getQueues() {
        return getAllSets();
    }

    public AdLoader fetchAdLoader(String key, AdLoader exclude, boolean take) {
        // setLoader sets the loader to exclude and setForce carries take, so take true removes the
        // returned loader from the cache.
        return fetchLoader(AdLoaderBuilder.AdRequestBuilder.of(key).setCheckValid(true).setLoader(exclude).setForce(take).build());
    }

    public AdLoader[] fetchAdLoaders(String key, AdLoader exclude, boolean take) {
        return fetchLoaderPair(AdLoaderBuilder.AdRequestBuilder.of(key).setCheckValid(true).setLoader(exclude).setForce(take).build());
    }

    public AdLoader fetchCachedLoader(String key, AdLoader exclude, boolean take) {
        return fetchAdLoader(key, exclude, take);
    }

    /** 按广告位取：pinned 时只取本次会话的 */
    public AdLoader fetchCachedLoader(String key, AdLoader exclude, boolean pinned, boolean take) {
        // Passes only key, exclude and take on, so the lookup is the same as the three-argument
        // form.
        return fetchAdLoader(key, exclude, take);
    }

    public AdLoader[] fetchAdLoaders(String key, String positionId, String sessionId, AdLoader exclude, boolean take) {
        return fetchAdLoaders(key, exclude, take);
    }

    public AdLoader fetchAdLoader(String key, String positionId, String sessionId, AdLoader exclude, boolean pinned, boolean take) {
        return fetchAdLoader(key, exclude, take);
    }

    public AdLoader[] fetchCachedLoaders(String key, AdLoader exclude, boolean take) {
        return fetchAdLoaders(key, exclude, take);
    }

    public AdLoader fetchKeyLoader(String key, AdLoader exclude, boolean take) {
        return fetchAdLoader(key, exclude, take);
    }

    public AdLoader[] fetchKeyLoaders(String key, AdLoader exclude, boolean take) {
        return fetchAdLoaders(key, exclude, take);
    }

    public AdLoader fetchPoolLoader(String key, AdLoader exclude, boolean take, boolean checkValid) {
        // The query always checks validity, because fetchAdLoader sets checkValid itself.
        return fetchAdLoader(key, exclude, take);
    }

    public AdLoader[] fetchPoolLoaders(String key, AdLoader exclude, boolean take) {
        return fetchAdLoaders(key, exclude, take);
    }

    @Nullable
    public AdLoader createLoader(String key, String tag, int flags) {
        // Only looks up an already cached valid loader and constructs nothing, so null is returned
        // whenever the key has none.
        return findLoader(key, tag, flags);
    }
}
