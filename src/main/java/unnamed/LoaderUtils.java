package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 加载器的分类判断
 */
public class LoaderUtils {
    /** 竞价广告源 */
    public static boolean isBidding(AdLoader loader) {
        // Every check in this class returns false for a null loader.
        return loader != null && loader.isBidding();
    }

    /** 竞价广告源且已竞价成功 */
    public static boolean isBidLoader(AdLoader loader) {
        return loader != null && loader.isBidLoaded();
    }

    /** 瀑布流（非竞价）广告源 */
    public static boolean isWaterfallSource(AdLoader loader) {
        // A loader counts as waterfall when it is not bidding, whether or not it has loaded.
        return loader != null && !loader.isBidding();
    }

    public static boolean isDirectLoader(AdLoader loader) {
        // Same test as isWaterfallSource.
        return isWaterfallSource(loader);
    }

    /** 已被选中，不再参与比较 */
    public static boolean isExclusive(AdLoader loader) {
        return loader != null && loader.isLocked();
    }

    public static boolean isPinned(AdLoader loader) {
        // Same test as isExclusive.
        return isExclusive(loader);
    }
}
