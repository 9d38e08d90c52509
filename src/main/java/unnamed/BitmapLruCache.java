package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class BitmapLruCache extends BaseLruCache {

    /** Maps bitmaps to the number of times they have been accessed. */
    //        useCounts - 位图使用频率计数器映射表
    private final Map<Bitmap, Integer> useCounts = Collections.synchronizedMap(new HashMap<Bitmap,
            Integer>());

    public BitmapLruCache(int maxSize) {
        super(maxSize);
    }

    /**
     * Clear the bitmaps and use count maps.
     */
    @Override
    public void clear() {
        useCounts.clear();
        super.clear();
    }

    /**  Get value by {@code key}. */
    @Override
    public Bitmap get(String key) {
        Bitmap value = super.get(key);
        if (value != null) {
            Integer useCount = useCounts.get(value);
            if (useCount != null) {
                useCounts.put(value, useCount + 1);
            }
        }
        return value;
    }

    /** Remove value by {@code key}. */
    @Override
    public Bitmap remove(String key) {
        Bitmap value = super.get(key);
        if (value != null) {
            useCounts.remove(value);
        }
        return super.remove(key);
    }

    @Override
    public int getBitmapSize(Bitmap value) {
        return value.getRowBytes() * value.getHeight();
    }

    @Override
    public Bitmap removeLeastUsed() {
        Bitmap leastUsedValue = null;
        Set<Map.Entry<Bitmap, Integer>> entrySet = useCounts.entrySet();
        synchronized (useCounts) {
            int leastUsedCount = 0;
            for (Map.Entry<Bitmap, Integer> entry : entrySet) {
                if (leastUsedValue == null) {
                    leastUsedValue = entry.getKey();
                    leastUsedCount = entry.getValue();
                } else {
                    Integer useCount = entry.getValue();
                    if (useCount < leastUsedCount) {
                        leastUsedValue = entry.getKey();
                        leastUsedCount = useCount;
                    }
                }
            }
        }

        useCounts.remove(leastUsedValue);
        return leastUsedValue;
    }

    @Override
    public boolean put(String key, Bitmap value) {
        boolean result = super.put(key, value);
        if (result) {
            useCounts.put(value, 0);
            return true;
        }
        return false;
    }

    @Override
    public Reference<Bitmap> createReference(Bitmap value) {
        return new WeakReference<>(value);
    }
}
