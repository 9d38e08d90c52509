/*
 * Pairs a loader with a used flag; the flag is false until setUsed changes it.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 会话里的一个广告源：其统计信息与是否已被使用
 */
public class AdEntryCounter {
    private final AdLoader loader;
    private boolean used;

    public AdEntryCounter(AdLoader loader) {
        this.loader = loader;
    }

    public AdPositionStrategy getAdPosition() {
        // Yields null rather than throwing when built without a loader.
        return loader == null ? null : loader.getStrategy();
    }

    public boolean isUsable() {
        return used;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }
}
