package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class BitmapLruCache2 extends BaseLruCache {
    private final Map<Bitmap, Integer> bitmapSizes;

    public BitmapLruCache2(int capacity) {
        super(capacity);
        this.bitmapSizes = Collections.synchronizedMap(new HashMap<>());
    }

    @Override
    public void clear() {
        this.bitmapSizes.clear();
        super.clear();
    }

    @Override
    public Bitmap remove(String code) {
        Bitmap item = super.get(code);
        if (item != null) {
            this.bitmapSizes.remove(item);
        }

        return super.remove(code);
    }

    @Override
    public Reference<Bitmap> createReference(Bitmap value) {
        return new WeakReference<>(value);
    }

    @Override
    public int sizeOf(Bitmap value) {
        return value.getRowBytes() * value.getHeight();
    }

    @Override
    public Bitmap removeLargest() {
        Set<Map.Entry<Bitmap, Integer>> entries = this.bitmapSizes.entrySet();
        Bitmap largestValue;
        synchronized (this.bitmapSizes) {
            largestValue = null;
            Integer maxSize = null;
            for (Map.Entry<Bitmap, Integer> entry : entries) {
                if (largestValue == null) {
                    largestValue = entry.getKey();
                    maxSize = entry.getValue();
                } else {
                    Integer size = entry.getValue();
                    if (size > maxSize) {
                        maxSize = size;
                        largestValue = entry.getKey();
                    }
                }
            }
        }

        this.bitmapSizes.remove(largestValue);
        return largestValue;
    }

    @Override
    public boolean put(String code, Bitmap bitmap) {
        boolean result = super.put(code, bitmap);
        if (result) {
            this.bitmapSizes.put(bitmap, this.sizeOf(bitmap));
        }

        return result;
    }
}
