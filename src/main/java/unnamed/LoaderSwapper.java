package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 展示更好的加载器时，被替下的加载器交给兜底
 */
public class LoaderSwapper {
    public static void swap(AdLoader chosen, AdLoader replaced, AdLoader fallback) {
        if (chosen != null) {
            chosen.markSelected();
        }
        // The replaced loader expires unless it is the chosen loader or the fallback, which both
        // stay usable.
        if (replaced != null && replaced != chosen && replaced != fallback) {
            replaced.expire();
        }
    }
}
