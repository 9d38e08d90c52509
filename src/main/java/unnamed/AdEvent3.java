/*
 * Wraps one AdLoader as a candidate entry; the loader reference is fixed at construction.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 候选的缓存加载器（按优先级排序用）
 */
public class AdEvent3 {
    public final AdLoader loader;

    public AdEvent3(AdLoader loader) {
        this.loader = loader;
    }
}
