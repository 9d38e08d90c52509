/*
 * Checks whether a loader can be shown right now: it must be non-null, ready and not expired.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 加载器可否直接展示：已就绪且未过期
 */
public class AdLoaderHolder {
    public static boolean isAvailable(AdLoader loader) {
        return loader != null && loader.isReady() && !loader.isExpired();
    }
}
