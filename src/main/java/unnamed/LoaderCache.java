package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;

/**
 * 一个广告位按优先级分层加载的调度：入队、分层加载、选出可展示的加载器。
 */
public interface LoaderCache {
    void cancel();

    void destroy();

    void enqueue(AdLoader loader, boolean reload);

    String getLoaderStatus(AdLoader loader);

    boolean hasHigherPriority(AdLoader loader1, AdLoader loader2);

    void init(String logTag, String logPrefix, String debugTag);

    boolean isCancelled();

    void loadNext();

    void onLoadFailed(AdLoader loader, int timeout);

    void onLoaderFinished(AdLoader loader, boolean processFailure);

    void reset();

    void setAdQueue(List<AdItem> adQueue);

    void setSlotId(String adSlotJson);

    boolean showNextAd(AdLoader readyLoader);

    void dispatch(List<AdItem> items);

    void prepareUpdate(AdLoader loader, boolean removed);
}
