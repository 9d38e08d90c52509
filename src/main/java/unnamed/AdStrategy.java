package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * 缓存加载器的存放方式：每个键一组按价格排序的加载器，每组有容量
 */
public class AdStrategy {
    /**
     * One set per key. The skip-list sets order entries by AdCacheEntry's natural ordering, so
     * entries must be comparable.
     */
    private final Map<String, SortedSet<AdCacheEntry>> entries = new ConcurrentHashMap<>();
    private final int capacity;

    public AdStrategy(int capacity) {
        this.capacity = capacity;
    }

    /**
     * Every key shares the one capacity given to the constructor; the key is not consulted.
     */
    public int getCapacity(String key) {
        return capacity;
    }

    public SortedSet<AdCacheEntry> resolve(String key) {
        SortedSet<AdCacheEntry> set = entries.get(key);
        if (set == null) {
            set = new ConcurrentSkipListSet<>();
            // The first lookup of a key stores an empty set, so callers can add to the returned
            // set.
            entries.put(key, set);
        }
        return set;
    }

    public Set<AdCacheEntry> getEntries(String key) {
        return resolve(key);
    }

    public Set<AdCacheEntry> listEntries(String key) {
        SortedSet<AdCacheEntry> set = entries.get(key);
        // Unlike resolve, this never creates a set. An unknown key gives an immutable empty set,
        // which must not be added to.
        return set == null ? Collections.emptySet() : set;
    }
}
