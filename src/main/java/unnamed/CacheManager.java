/*
 * A single process-wide instance uses the application context's "ad_stats_cache" preferences.
 * saveDeviceInfo stores JSON under "device_info" with an asynchronous apply.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 统计用的本地缓存：设备信息
 */
public class CacheManager {
    private static CacheManager instance;
    private final SharedPreferences prefs;

    private CacheManager(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("ad_stats_cache", Context.MODE_PRIVATE);
    }

    public static synchronized CacheManager getInstance(Context context) {
        if (instance == null) {
            instance = new CacheManager(context);
        }
        return instance;
    }

    public void saveDeviceInfo(String json) {
        prefs.edit().putString("device_info", json).apply();
    }

    /** 把待写的内容写到磁盘 */
    public void flush() {
        // commit is the blocking form of apply, so this call waits on the calling thread.
        prefs.edit().commit();
    }
}
