/*
 * Passes the three loaders to LoaderSwapper.swap unchanged, in the order toShow, best, switched.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 预加载展示时调整瀑布流：要展示的选中，其余作废
 */
public class WaterfallHelper {
    public static void adjust(AdLoader toShow, AdLoader best, AdLoader switched) {
        LoaderSwapper.swap(toShow, best, switched);
    }
}
