package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 候选加载器
 */
public class LoaderEntry {
    /**
     * Fixed at construction, so an entry never points to another loader.
     */
    public final AdLoader loader;

    public LoaderEntry(AdLoader loader) {
        this.loader = loader;
    }
}
