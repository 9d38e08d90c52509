package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * A bitmap cache limited in memory: every entry is held by the reference the subclass makes, and
 * as many as fit into the limit are also held strongly; when a new one does not fit, the subclass
 * picks which to let go (least used, largest, or else the oldest).
 */
public abstract class BaseLruCache {

    private final int maxSize;
    private final Map<String, Reference<Bitmap>> references = Collections.synchronizedMap(new HashMap<>());
    /**
     * Strongly held bitmaps in insertion order, oldest first. cacheSize is the sum of their sizes
     * and is changed only while holding this list's lock.
     */
    private final List<Bitmap> hardCache = Collections.synchronizedList(new LinkedList<>());
    private int cacheSize;

    protected BaseLruCache(int maxSize) {
        this.maxSize = maxSize;
    }

    public abstract Reference<Bitmap> createReference(Bitmap value);

    public Bitmap get(String key) {
        // The reference may have been cleared, so a known key can still return null.
        Reference<Bitmap> reference = references.get(key);
        return reference == null ? null : reference.get();
    }

    /** Caches the value; false when it is larger than the whole limit (then only weakly held). */
    public boolean put(String key, Bitmap value) {
        int size = sizeOf(value);
        // A bitmap larger than the whole limit is never held strongly and evicts nothing.
        boolean fits = size <= maxSize;
        if (fits) {
            synchronized (hardCache) {
                // Evicts oldest first until the new bitmap fits. For example, with a 10 MB limit,
                // 8 MB held and 4 MB added, entries go until at most 6 MB remain.
                while (cacheSize + size > maxSize) {
                    Bitmap evicted = removeLeastUsed();
                    // The loop stops when nothing is left or the pick is not in the list, which
                    // keeps it finite. The value is still added afterwards, so cacheSize can then
                    // exceed maxSize.
                    if (evicted == null || !hardCache.remove(evicted)) break;
                    cacheSize -= sizeOf(evicted);
                }
                hardCache.add(value);
                cacheSize += size;
            }
        }
        // Replaces any earlier reference under this key. The earlier bitmap stays in the strong
        // list until it is evicted.
        references.put(key, createReference(value));
        return fits;
    }

    public Bitmap remove(String key) {
        Reference<Bitmap> reference = references.remove(key);
        Bitmap value = reference == null ? null : reference.get();
        // Only a bitmap that was in the strong list lowers cacheSize.
        if (value != null && hardCache.remove(value)) {
            synchronized (hardCache) {
                cacheSize -= sizeOf(value);
            }
        }
        return value;
    }

    public void clear() {
        synchronized (hardCache) {
            hardCache.clear();
            cacheSize = 0;
        }
        references.clear();
    }

    public int sizeOf(Bitmap value) {
        return getBitmapSize(value);
    }

    public int getBitmapSize(Bitmap value) {
        return value.getByteCount();
    }

    public Bitmap removeLeastUsed() {
        return removeLargest();
    }

    /** The entry to let go: by default the oldest one held strongly. */
    public Bitmap removeLargest() {
        synchronized (hardCache) {
            // Returns the candidate without removing it. put takes it out of the list itself.
            return hardCache.isEmpty() ? null : hardCache.get(0);
        }
    }
}
