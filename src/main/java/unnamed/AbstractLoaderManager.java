package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

/**
 * 描述：适配器管理者
 */
public abstract class AbstractLoaderManager extends AdLoadController {
    private final AdLoaderQueue2 loaderQueue = queue;

    public static final String logTag3 = StringDecoder.decode("");

    public final LoaderCache loaderCache;

    public String adPosition;

    public List<AdItem> adLoaders;

    public AdDispatcher dispatcher;

    public AbstractLoaderManager(AdContext context, PositionConfigBean configBean) {
        super(context);

        closed = true;
        loaderCache = new AdQueueManager(this);
    }

    private void onLoadersReady(List<AdItem> data) {

        adLoaders = data;
        loaderCache.dispatch(data);
        prepareLoad();

    }

    @Override
    public void onStart() {

        Logger2.d(logTag, tag + StringDecoder.decode("") + adPosition
                + StringDecoder.decode(""));

        initManager();

        if (isSkipped()) {
            return;
        }

        if (isActive()) {
            Logger2.i(logTag, adPosition + StringDecoder.decode(""));

            clearState();
            releaseAll();
        } else {
            dispatcher.dispatch(this::onLoadersReady);
        }
    }

    @Override
    public void scheduleLoad() {

    }

    @Override
    public void destroy() {
        super.destroy();
        loaderCache.destroy();
        adLoaders = null;
    }

    public String getLogTag() {
        return logTag3;
    }

    /**
     * 加载前准备：清空加载列表；没有数据时释放全部，否则开始预取
     */
    public void prepareLoad() {
        if (destroyed) {
            return;
        }

        loaderList.clear();
        if (isEmpty()) {

            Logger2.d(logTag, tag + StringDecoder.decode(""));

            releaseAll();
            return;
        }

        logBuffer.append(adPosition).append(StringDecoder.decode(""));

        //入队前置数据
        loaderCache.loadNext();
        loaderQueue.headLoader = firstLoader;
    }

    /**
     * 去获取下次的广告数据的加载
     *
     * @param loader
     */
    @Override
    public void tryPreload(AdLoader loader) {

        //最大请求频次没满
        if (bidResult.getCount() < maxLoadCount && verifyChain()) {
            Logger2.v(logTag, tag + StringDecoder.decode("") + bidResult.getCount() + StringDecoder.decode("") + maxLoadCount + StringDecoder.decode(""));
            loaderCache.onLoaderFinished(loader, bidResult.getCount());
        } else if (verifyChain() && maxLoadCount > 1 && bidResult.getCount() >= maxLoadCount) {
            Logger2.v(logTag, tag + StringDecoder.decode("") + bidResult.getCount() + StringDecoder.decode("") + maxLoadCount + StringDecoder.decode(""));
        } else if (verifyChain() && maxLoadCount <= 1) {
            Logger2.e(logTag, tag + StringDecoder.decode(""));
        }

    }

    public boolean isSkipped() {
        return false;
    }

    @Override
    public void onIdleTick() {
        loaderCache.cancel();
    }

    @Override
    public boolean isRetryPending() {
        return loaderCache.isCancelled() && maxLoadCount > 1;
    }

    @Override
    public void onFinish() {
        if (hasNetwork()) {
            Logger2.d(getLogTag(), tag + StringDecoder.decode(""));
            AdLoader loader = firstLoader;
            while (loader != null) {
                String status = loaderCache.getLoaderStatus(loader);
                Logger2.d(getLogTag(), tag + StringDecoder.decode("") + loader.getRequestId() + StringDecoder.decode("") + loader.sourceId + StringDecoder.decode("") + status);
                loader = loader.getNextLoader();
            }
            if (this.currentLoader != null) {
                Logger2.e(getLogTag(), tag + StringDecoder.decode("") + this.currentLoader.getRequestId() + StringDecoder.decode("") + this.currentLoader.sourceId + StringDecoder.decode("") + this.currentLoader.getState() + StringDecoder.decode(""));
            }
            Logger2.d(getLogTag(), tag + StringDecoder.decode(""));
        }
        super.onFinish();
    }

    public void initManager() {
        loaderCache.reset();
        loaderCache.init(logTag, tag, getLogTag());
        dispatcher.start(getLogTag(), tag);
    }

    @Override
    public boolean isEmpty() {
        return super.isEmpty() || adLoaders == null || adLoaders.size() == 0;
    }

    @Override
    public void onLoaderAdded(AdLoader bid) {
        loaderCache.prepareUpdate(bid, false);
        super.onLoaderAdded(bid);

        loaderCache.enqueue(bid, false);
    }

    public boolean hasNetwork() {
        return Logger2.isLoggable();
    }

    @Override
    public void onLoaderRemoved(AdLoader bid) {
        loaderCache.prepareUpdate(bid, true);
        super.onLoaderRemoved(bid);

        loaderCache.enqueue(bid, true);
    }

    @Override
    public boolean isLoaderReady(AdLoader loader) {
        return super.isLoaderReady(loader) || loader.isReady();
    }

    @Override
    public void clearLoaders(boolean willDestroy) {
    }

    @Override
    public boolean isHigherPriority(AdLoader current, AdLoader bid) {
        return loaderCache.hasHigherPriority(current, bid);
    }

    @Override
    public boolean isInPriorityOrder(AdLoader bid) {
        return loaderCache.showNextAd(bid);
    }

    public abstract boolean isActive();

    public abstract boolean isFinished();

    public void clearState() {

    }


}
