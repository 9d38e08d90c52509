package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.PreLoadBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 负责预加载，会一次性加载多个广告
 */
public class AdPreloadManager {

    private static final String TAG = StringDecoder.decode("");
    private final Set<String> pendingPosIds = new HashSet<>();
    private final List<PreLoadBean.AdConfigBean> configList = new CopyOnWriteArrayList<>();
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final AtomicBoolean startedFlag = new AtomicBoolean(false);
    private final AtomicBoolean requestingFlag = new AtomicBoolean(false);
    private final AtomicBoolean stoppedFlag = new AtomicBoolean(false);
    // 默认最大广告并发值为3
    private int maxLoadCount = 3;

    public static AdPreloadManager getInstance() {
        return SingletonHolder.getInstance();
    }

    public void pushAd(AdLoaderQueue oy) {
        pushAdWithMode(oy, true);
    }

    /**
     * 竞价成功之后会有新的对象创建出来
     */
    public void autoBidLoad(AdLoadManager2 k) {
        if (k == null) {
            return;
        }
        // 默认的key 拿来做配置
        String key = k.getDefaultKey();
        PositionConfigBean config = PositionConfigCache.getPositionConfig(key);
        if (config == null) {
            return;
        }
        if (!config.isCacheNotEmptyAutoBidding()) {
            Logger2.info(TAG, StringDecoder.decode(""));
            return;
        }
        // 先找出已竞价成功的对象
        AdLoader loader = AdLoaderCache.getAdFactory().findLoader(k.getStatusCode(), k.getDefaultKey(), k.getSessionId(), false);
        // 没找到就用cacheKey去缓存里找
        if (loader != null) {
            Logger2.info(TAG, StringDecoder.decode(""));
        } else {
            Logger2.info(TAG, StringDecoder.decode(""));
            loader = AdLoaderCache.getCacheFactory().getCachedLoader(k.getCacheKey());
            if (loader != null) {
                Logger2.info(TAG, StringDecoder.decode(""));
            } else {
                Logger2.info(TAG, StringDecoder.decode(""));
            }
        }
        if (loader == null) {
            return;
        }
        Logger2.debug(StringDecoder.decode("") + key, StringDecoder.decode("") + loader.getConfig().getPositionId() + StringDecoder.decode("") + loader.getPlatform() + StringDecoder.decode("") + loader.getAdId());
        AdLoadManager2 newSession = AdLoadManager2.duplicate(k);
        BidInfo bidInfo = new BidInfo();
        bidInfo.setPlatform(loader.getPlatform());
        bidInfo.setPosId(loader.getConfig().getPositionId());
        bidInfo.setAdId(loader.getAdId());
        bidInfo.setStrategyId(loader.getStrategyInfo().getStrategyId());
        bidInfo.setPriority(loader.getPriority());
        Logger2.info(TAG, StringDecoder.decode("") + loader.getAdId());
        newSession.setAdRequest(bidInfo);
    }

    /**
     * 请求预加载配置，进行启动加载
     */
    public void requestPreload(boolean shouldStartPolling) {
        if (requestingFlag.compareAndSet(false, true)) {
            AdLogHelper.logBootstrap();
            AdPositionConfigManager.getInstance(SdkManager.getApplication()).loadPreLoadConfig(new BidCallback() {

                @Override
                public void onSuccess(Object result) {
                    handleBean((PreLoadBean) result);
                }

                @Override
                public void onFail(String errorMsg) {
                    requestingFlag.set(false);
                }

                public void handleBean(PreLoadBean bean) {
                    handlePreloadBean(bean, shouldStartPolling);
                }
            });
        } else {
            Logger2.warn(TAG, StringDecoder.decode(""));
        }
    }

    public void startPreload() {
        startLoading();
    }

    public boolean isRequesting() {
        return requestingFlag.get();
    }

    /**
     * 启动预加载
     */
    public void preload() {
        requestPreload(true);
    }

    public boolean isStarted() {
        return startedFlag.get();
    }

    public void stop() {
        if (stoppedFlag.compareAndSet(false, true)) {
            Logger2.debug(TAG, StringDecoder.decode(""));
            // 由底屏管理器管理加载，这里只是调用
            BottomAdPoolManager.getInstance().loadAds();
        }
    }

    /**
     * 主动推广告
     */
    public void pushAdWithMode(AdLoaderQueue oy, boolean isAutoPush) {
        if (oy == null) {
            Logger2.warn(TAG, StringDecoder.decode(""));
            return;
        }
        String posId = oy.getPlacementId();
        String key = oy.sceneId;
        if (isAutoPush) {
            Logger2.debug(StringDecoder.decode("") + key, oy.tag + StringDecoder.decode(""));
            PositionConfigBean config = PositionConfigCache.getPositionConfig(posId);
            if (config != null) {
                if (!config.isCacheEmptyAutoPush()) {
                    Logger2.debug(StringDecoder.decode("") + key, oy.tag + StringDecoder.decode(""));
                    return;
                }
                Logger2.debug(StringDecoder.decode("") + key, oy.tag + StringDecoder.decode(""));
                if (!oy.verifyChain()) {
                    Logger2.debug(StringDecoder.decode("") + key, oy.tag + StringDecoder.decode(""));
                    return;
                }
            } else {
                // 如果是空的则自动推
                Logger2.debug(StringDecoder.decode("") + key, oy.tag + StringDecoder.decode(""));
            }
        } else {
            Logger2.debug(StringDecoder.decode("") + key, oy.tag + StringDecoder.decode(""));
        }
        if (isPending(key)) {
            Logger2.debug(StringDecoder.decode("") + key, oy.tag + StringDecoder.decode(""));
        } else {
            addPending(key);
            Logger2.debug(StringDecoder.decode("") + key, StringDecoder.decode("") + oy.tag + StringDecoder.decode(""));
            AdLoadManager2 session = oy.getSession();
            AdLoadManager2 newSession = AdLoadManager2.duplicate(session);
            newSession.loadAd(new AdLoadListener() {

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    removePending(key);
                }

                @Override
                public void onAdFailed(String msg) {
                    super.onAdFailed(msg);
                    removePending(key);
                }
            });
            if (session.hasFlag8()) {
                if (isAutoPush) {
                    newSession.resetAll();
                } else {
                    newSession.resetBidState();
                }
            } else {
                if (isAutoPush) {
                    newSession.configureFlags512();
                } else {
                    newSession.reset2();
                }
            }
        }

    }

    private boolean isPending(String key) {
        try {
            lock.readLock().lock();
            return pendingPosIds.contains(key);
        } finally {
            lock.readLock().unlock();
        }
    }

    private void addPending(String key) {
        lock.writeLock().lock();
        try {
            pendingPosIds.add(key);
        } finally {
            lock.writeLock().unlock();
        }
    }

    private void removePending(String key) {
        lock.writeLock().lock();
        try {
            pendingPosIds.remove(key);
        } finally {
            lock.writeLock().unlock();
        }
    }

    private void handlePreloadBean(PreLoadBean bean, boolean shouldStartPolling) {
        if (!SdkManager.isInitialized()) {
            Logger2.warn(null, StringDecoder.decode(""));
            return;
        }
        maxLoadCount = bean.adLoadQueueSize;
        Logger2.debug(TAG, StringDecoder.decode("") + maxLoadCount);
        List<PreLoadBean.AdConfigBean> list = bean.positionList;
        Logger2.debug(TAG, StringDecoder.decode("") + list.toString());
        if (list.isEmpty()) {
            Logger2.debug(TAG, StringDecoder.decode(""));
            reportStatus(shouldStartPolling);
            return;
        }
        // 根据最大广告并发量加载广告
        int maxAvailableAds = (list.size() < maxLoadCount) ? list.size() : maxLoadCount;
        for (int i = 0; i < maxAvailableAds; i++) {
            if (list.isEmpty()) {
                return;
            }
            loadPosition(list, list.get(0), shouldStartPolling);
        }
    }

    private void loadList(List<PreLoadBean.AdConfigBean> list, boolean shouldStartPolling) {
        if (list.isEmpty()) {
            return;
        }
        loadPosition(list, list.get(0), shouldStartPolling);
    }

    private void loadPosition(List<PreLoadBean.AdConfigBean> list, PreLoadBean.AdConfigBean bean, boolean shouldStartPolling) {
        String posId = bean.adPosId;
        String vPosId = bean.vAdPosId;
        // 有vPosId时用vPosId作为缓存的key
        String key = TextUtils.isEmpty(vPosId) ? posId : vPosId;
        // 这里检查有没有对应的缓存
        if (AdLoaderCache.getCacheFactory().hasCached(key)) {
            Logger2.debug(TAG, StringDecoder.decode("") + posId + StringDecoder.decode("") + vPosId);
            list.remove(bean);
            loadList(list, shouldStartPolling);
            return;
        }
        if (isPending(key)) {
            Logger2.debug(TAG, StringDecoder.decode("") + posId + StringDecoder.decode("") + vPosId);
            list.remove(bean);
            loadList(list, shouldStartPolling);
            return;
        }
        addPending(key);
        AdRequest adRequest = new AdRequest(posId);
        AdLoadManager2 sdk = new AdLoadManager2(SdkManager.getApplication(), adRequest, new AdContainer(), new AdLoadListener() {

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                removePending(key);
                configList.remove(bean);
                Logger2.debug(TAG, StringDecoder.decode("") + posId + StringDecoder.decode("") + vPosId);
                Logger2.debug(TAG, StringDecoder.decode("") + configList.size() + StringDecoder.decode("") + configList.toString());
                loadList(list, shouldStartPolling);
                reportStatus(shouldStartPolling);
            }

            @Override
            public void onAdFailed(String msg) {
                super.onAdFailed(msg);
                removePending(key);
                configList.remove(bean);
                Logger2.debug(TAG, StringDecoder.decode("") + posId + StringDecoder.decode("") + vPosId);
                Logger2.debug(TAG, StringDecoder.decode("") + configList.size() + StringDecoder.decode("") + configList.toString());
                loadList(list, shouldStartPolling);
                reportStatus(shouldStartPolling);
            }
        });
        list.remove(bean);
        this.configList.add(bean);
        if (!TextUtils.isEmpty(vPosId)) {
            sdk.onClosedFlags();
        } else {
            sdk.configureFlags256();
        }
        Logger2.debug(TAG, StringDecoder.decode("") + posId + StringDecoder.decode("") + vPosId);
        Logger2.debug(TAG, StringDecoder.decode("") + this.configList.size() + StringDecoder.decode("") + configList.toString());
    }

    private void reportStatus(boolean shouldStartPolling) {
        if (shouldStartPolling && configList.isEmpty()) {
            startLoading();
        } else if (!shouldStartPolling) {
            Logger2.info(TAG, StringDecoder.decode(""));
        } else {
            Logger2.info(TAG, StringDecoder.decode(""));
        }
    }

    private void startLoading() {
        if (startedFlag.compareAndSet(false, true)) {
            Logger2.debug(TAG, StringDecoder.decode(""));
            // 把广告位管理器管理的广告位加载出来运行
            AdPositionManager.getInstance().loadPositions(maxLoadCount);
        }
    }

    public static class SingletonHolder {

        private static final AdPreloadManager INSTANCE = new AdPreloadManager();

        private SingletonHolder() {
        }

        public static AdPreloadManager getInstance() {
            return INSTANCE;
        }
    }
}
