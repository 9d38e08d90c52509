/*
 * keys lists the stored keys; put returns a boolean outcome.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Collection;

/**
 * 按键存取的位图缓存
 */
public interface BitmapCache {

    Bitmap get(String key);

    boolean put(String key, Bitmap bitmap);

    Bitmap remove(String key);

    Collection<String> keys();

    void clear();
}
