/*
 * Wraps another BitmapCache and drops entries older than a fixed age, checking only when an entry
 * is read. put records the store time in a side map, but only when the delegate accepts the
 * bitmap. get compares that time with the clock and removes a stale entry from both the delegate
 * and the map before reading. keys passes straight through, so it can still list expired keys that
 * have not been read yet.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 提供过期失效功能的缓存
 */
public class ExpiringBitmapCache implements BitmapCache {

    private final BitmapCache delegate;
    private final long maxAgeMillis;

    /**
     * 使用指定的缓存及最大有效时间构建一个提供过期失效功能的缓存
     * @param delegate   要代理的缓存
     * @param maxAgeSec   最大缓存时间，单位是秒
     */
    public ExpiringBitmapCache(BitmapCache delegate, long maxAgeSec) {
        this.delegate = delegate;
        // Seconds become milliseconds, so 60 gives 60000; a very large value overflows the long.
        this.maxAgeMillis = maxAgeSec * 1000;
    }

    @Override
    public void clear() {
        delegate.clear();
        timestamps.clear();
    }

    @Override
    public Bitmap get(String key) {
        Long time = timestamps.get(key);
        // Only an age strictly greater than the limit expires an entry. A key with no recorded
        // time is never expired here.
        if (time != null && (System.currentTimeMillis() - time) > maxAgeMillis) {
            delegate.remove(key);
            timestamps.remove(key);
        }
        return delegate.get(key);
    }

    @Override
    public Collection<String> keys() {
        return delegate.keys();
    }

    @Override
    public Bitmap remove(String key) {
        timestamps.remove(key);
        return delegate.remove(key);
    }

    /**
     * Synchronized because get, put and remove each touch this map as well as the delegate.
     */
    private final Map<String, Long> timestamps = Collections.synchronizedMap(new HashMap<String, Long>());

    @Override
    public boolean put(String key, Bitmap bitmap) {
        boolean result = delegate.put(key, bitmap);
        // A rejected put leaves any earlier time unchanged; a successful put of an existing key
        // restarts its age.
        if (result) {
            timestamps.put(key, System.currentTimeMillis());
        }
        return result;
    }
}
