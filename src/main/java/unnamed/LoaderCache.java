package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;

/**
 * 一个广告位按优先级分层加载的调度：入队、分层加载、选出可展示的加载器。
 */
public interface LoaderCache {
    /**
     * Every method defaults to doing nothing or to returning false or null, so an implementation
     * overrides only what it uses.
     */
    default void cancel() {
    }

    default void destroy() {
    }

    default void enqueue(AdLoader loader, boolean reload) {
    }

    default String getLoaderStatus(AdLoader loader) {
        return null;
    }

    default boolean hasHigherPriority(AdLoader loader1, AdLoader loader2) {
        return false;
    }

    default void init(String logTag, String logPrefix, String debugTag) {
    }

    default boolean isCancelled() {
        return false;
    }

    default void loadNext() {
    }

    default void onLoadFailed(AdLoader loader, int timeout) {
    }

    default void onLoaderFinished(AdLoader loader, boolean processFailure) {
    }

    default void reset() {
    }

    default void setAdQueue(List<AdItem> adQueue) {
    }

    default void setSlotId(String adSlotJson) {
    }

    default boolean showNextAd(AdLoader readyLoader) {
        return false;
    }

    default void dispatch(List<AdItem> items) {
    }

    default void prepareUpdate(AdLoader loader, boolean removed) {
    }

    /** 加载结束：attempts 为已请求次数，有过请求时按失败处理 */
    default void onLoaderFinished(AdLoader loader, int attempts) {
        onLoaderFinished(loader, attempts > 0);
    }
}
