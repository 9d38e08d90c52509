package unnamed;

import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * <p>
 * 底部广告预加载管理器
 * </p>
 */
public class BottomAdPoolManager {
    private static final String LOG_TAG = StringDecoder.decode("");

    private static final BottomAdPoolManager INSTANCE = new BottomAdPoolManager();
    private static final int    DEFAULT_EXTRA_COUNT = 2;
    public static final  int    EXTRA_COUNT         = 2;
    private static final int    RETRY_DELAY_MS      = 30_000;

    private       BottomAdPoolConfig       config;
    private       boolean                  retryScheduled = false;
    private final AtomicInteger            retryCount     = new AtomicInteger(0);
    private final ReadWriteLock            lock           = new ReentrantReadWriteLock();
    private final Set<Integer>  positionTypes  = new HashSet<>();
    private final Map<String, Integer> pendingCounts = new HashMap<>();
    private final AtomicBoolean  loading = new AtomicBoolean(false);
    private int maxCacheCount = DEFAULT_EXTRA_COUNT;

    /**
     * 私有构造函数，防止外部实例化
     */
    private BottomAdPoolManager() {
    }

    /**
     * 判断指定广告位正在加载的数量是否已达到最小缓存数量
     *
     * @param positionId 广告位ID（用于追踪加载状态）
     * @param positionType 广告位类型
     * @return true表示已足够，false表示需要加载
     */
    private boolean hasEnoughCached(String positionId, int positionType) {
        try {
            lock.readLock().lock();
            Integer count = pendingCounts.get(positionId);
            int pendingCount = null != count ? count : 0;
            int minCacheCount = getMinCacheCount(positionType);
            return pendingCount >= minCacheCount;
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * 从指定广告池中加载广告
     *
     * @param items 广告池配置列表
     */
    private void loadFromPool(List<BottomAdPoolConfig.BottomAdPoolConfigItem> items) {
        BottomAdPoolConfig.BottomAdPoolConfigItem item   = items.get(0);
        int                     positionType = item.getAdPositionType();
        String                  poolId       = item.getAdPoolId();
        Logger2.debug(LOG_TAG, StringDecoder.decode("") + poolId + StringDecoder.decode("") + positionType);

        String positionIdStr = String.valueOf(positionType);

        boolean needLoad = needsLoad(positionType);
        if (!needLoad || hasEnoughCached(positionIdStr, positionType)) {
            String reason = needLoad ? StringDecoder.decode("") : StringDecoder.decode("");
            Logger2.info(LOG_TAG, StringDecoder.decode("") + reason + StringDecoder.decode("") + poolId + StringDecoder.decode("") + positionType);
            items.remove(item);
            startLoading(items);
            return;
        }
        // 增加加载计数
        incrementCount(positionIdStr);
        AdRequest           request     = new AdRequest(poolId);
        AdContainer         container   = new AdContainer();
        AdLoadManager2      loadManager = new AdLoadManager2(SdkManager.getApplication(), request, container, new AdLoadListener() {

            @Override
            public void onAdFailed(String errorMsg) {
                super.onAdFailed(errorMsg);
                BottomAdPoolManager.decrementPending(BottomAdPoolManager.this, positionIdStr);
                Logger2.info(StringDecoder.decode(""), StringDecoder.decode("") + poolId + StringDecoder.decode("") + positionType);
                startLoadingFor(BottomAdPoolManager.this, items);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                decrementPending(BottomAdPoolManager.this, positionIdStr);
                Logger2.info(StringDecoder.decode(""), StringDecoder.decode("") + poolId + StringDecoder.decode("") + positionType);
                startLoadingFor(BottomAdPoolManager.this, items);
            }
        });
        loadManager.setCallback(new PoolItemRequest(item));
        items.remove(item);
        Logger2.info(LOG_TAG, StringDecoder.decode("") + poolId + StringDecoder.decode("") + positionType);
    }

    /**
     * 检查是否启用高ECPM优化
     *
     * @return true表示启用高ECPM优化
     */
    private boolean isHighEcpmEnabled() {
        HighEcpmPositionConfigBean configBean = PositionConfigCache.getHighEcpmConfig();
        return AdPositionManager.getInstance().isHighEcpmEnabled(configBean);
    }

    /**
     * 更新广告位类型集合
     *
     * @param config 底部广告池配置
     */
    private void updatePositionTypes(BottomAdPoolConfig config) {
        List<BottomAdPoolConfig.SuccessPositionConfigItem> poolConfigs = config.poolConfigs;
        positionTypes.clear();
        if (poolConfigs != null) {
            for (PositionConfigBean bean : poolConfigs) {
                int adPositionType = bean.getAdPositionType();
                positionTypes.add(adPositionType);
                Logger2.debug(LOG_TAG, StringDecoder.decode("") + adPositionType);
            }
        }
    }

    /**
     * 增加指定广告位的加载计数
     *
     * @param positionId 广告位ID
     */
    private void incrementCount(String positionId) {
        lock.writeLock().lock();
        try {
            Integer count = pendingCounts.get(positionId);
            int currentCount = null != count ? count : 0;
            pendingCounts.put(positionId, currentCount + 1);
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * 查询指定广告位的已加载广告数量
     *
     * @param positionType 广告位类型
     * @return 缓存中的广告数量
     */
    private int queryCacheCount(int positionType) {
        return AdLoaderCache.getInstance().getCacheCount(String.valueOf(positionType), false);
    }

    /**
     * 收集所有广告池配置项
     *
     * @param config 底部广告池配置
     * @return 待加载的广告池列表
     */
    private List<BottomAdPoolConfig.BottomAdPoolConfigItem> collectItems(BottomAdPoolConfig config) {
        List<BottomAdPoolConfig.BottomAdPoolConfigItem>                poolConfigs  = new LinkedList<>();
        List<BottomAdPoolConfig.SuccessPositionConfigItem> successItems = config.poolConfigs;
        if (successItems != null && !successItems.isEmpty()) {
            poolConfigs.addAll(successItems);
        }

        List<BottomAdPoolConfig.ErrorPositionConfigItem> errorItems = config.errorPoolConfigs;
        if (errorItems != null && !errorItems.isEmpty()) {
            poolConfigs.addAll(errorItems);
        }
        return poolConfigs;
    }

    /**
     * 检查是否仍有广告位需要补充广告，需要则安排重试
     */
    private void loadNextPositions() {
        Logger2.debug(LOG_TAG, StringDecoder.decode(""));
        boolean anyNeedsLoad = false;
        for (Integer positionType : positionTypes) {
            if (needsLoad(positionType)) {
                anyNeedsLoad = true;
            }
        }
        if (anyNeedsLoad) {
            retryLoad();
        } else {
            Logger2.info(LOG_TAG, StringDecoder.decode(""));
            retryCount.set(0);
        }
    }

    /**
     * 开始加载广告池中的广告
     *
     * @param pools 广告池配置列表
     */
    private void startLoading(List<BottomAdPoolConfig.BottomAdPoolConfigItem> pools) {
        if (pools == null || pools.isEmpty()) {
            loading.set(false);
            Logger2.debug(LOG_TAG, StringDecoder.decode(""));
            loadNextPositions();
            return;
        }
        loading.set(true);
        loadFromPool(pools);
    }

    /**
     * 重试加载广告
     *
     * <p>延迟30秒后重试，直到达到最大重试次数</p>
     */
    private void retryLoad() {
        int count = retryCount.incrementAndGet();
        if (count >= maxCacheCount) {
            Logger2.warn(LOG_TAG, StringDecoder.decode("") + maxCacheCount + StringDecoder.decode(""));
            retryCount.set(0);
        } else {
            scheduleRetry(RETRY_DELAY_MS);
            Logger2.debug(LOG_TAG, StringDecoder.decode("") + count + StringDecoder.decode("") + maxCacheCount);
        }
    }

    /**
     * 获取指定广告位的最小缓存数量
     *
     * @param positionType 广告位类型
     * @return 最小缓存数量
     */
    private int getMinCacheCount(int positionType) {
        if (config != null && config.poolConfigs != null) {
            for (BottomAdPoolConfig.SuccessPositionConfigItem item : config.poolConfigs) {
                if (positionType == item.getAdPositionType()) {
                    int minCacheAdCount = item.minCacheAdCount;
                    Logger2.debug(LOG_TAG, StringDecoder.decode("") + positionType + StringDecoder.decode("") + minCacheAdCount);
                    return minCacheAdCount;
                }
            }
        }

        if (config != null && config.errorPoolConfigs != null) {
            for (BottomAdPoolConfig.ErrorPositionConfigItem item : config.errorPoolConfigs) {
                if (positionType == item.getAdPositionType()) {
                    Logger2.warn(LOG_TAG, StringDecoder.decode("") + item.getAdPoolId() + StringDecoder.decode("") + item.errorMsg + StringDecoder.decode(""));
                    return 0;
                }
            }
        }

        Logger2.debug(LOG_TAG, StringDecoder.decode("") + positionType + StringDecoder.decode(""));
        return 0;
    }

    /**
     * 减少指定广告位的等待计数
     *
     * @param positionId 广告位ID
     */
    public static void decrementPending(BottomAdPoolManager manager, String positionId) {
        manager.decrementCount(positionId);
    }

    /**
     * 继续加载剩余的广告池
     *
     * @param pools 剩余的广告池配置列表
     */
    public static void startLoadingFor(BottomAdPoolManager manager, List pools) {
        manager.startLoading(pools);
    }

    /**
     * 检查是否正在加载
     *
     * @return true表示正在加载，false表示未在加载
     */
    private boolean isLoading() {
        return loading.get();
    }

    /**
     * 安排延迟加载任务
     *
     * @param delayMs 延迟时间（毫秒）
     */
    private void scheduleRetry(long delayMs) {
        retryScheduled = true;
        ThreadHelper.runDelayed(this::onRetryFired, delayMs);
        Logger2.debug(LOG_TAG, StringDecoder.decode("") + delayMs / 1000 + StringDecoder.decode(""));
    }

    /**
     * 检查指定广告位是否需要加载广告
     *
     * @param positionType 广告位类型
     * @return true表示需要加载，false表示不需要加载
     */
    private boolean needsLoad(int positionType) {
        int cachedCount  = queryCacheCount(positionType);
        int minCacheCount = getMinCacheCount(positionType);
        boolean needsLoad = cachedCount < minCacheCount;
        Logger2.debug(LOG_TAG, StringDecoder.decode("") + positionType + StringDecoder.decode("") + cachedCount + StringDecoder.decode("") + minCacheCount + StringDecoder.decode("") + needsLoad);
        return needsLoad;
    }

    /**
     * 获取管理器单例实例
     *
     * @return 底部广告预加载管理器实例
     */
    public static BottomAdPoolManager getInstance() {
        return INSTANCE;
    }

    /**
     * 检查延迟任务是否已安排
     *
     * @return true表示延迟任务已安排
     */
    private boolean isRetryScheduled() {
        return retryScheduled;
    }

    /**
     * 减少指定广告位的等待计数
     *
     * @param positionId 广告位ID
     */
    private void decrementCount(String positionId) {
        lock.writeLock().lock();
        try {
            Integer count        = pendingCounts.get(positionId);
            int     currentCount = Math.max(0, count - 1);
            pendingCounts.put(positionId, currentCount);
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * 设置底部广告池配置
     *
     * @param config 底部广告池配置对象
     */
    public void setConfig(BottomAdPoolConfig config) {
        if (config == null) {
            return;
        }
        this.config = config;
        Logger2.debug(LOG_TAG, StringDecoder.decode(""));
        updatePositionTypes(config);
    }

    /**
     * 延迟任务触发时的回调方法
     */
    private void onRetryFired() {
        retryScheduled = false;
        Logger2.debug(LOG_TAG, StringDecoder.decode(""));
        refreshAds();
    }

    /**
     * 刷新广告
     *
     * <p>如果高ECPM功能启用，则先获取高ECPM配置再加载广告</p>
     */
    public void refreshAds() {
        if (isHighEcpmEnabled()) {
            Logger2.warn(LOG_TAG, StringDecoder.decode(""));
            AdPositionManager.getInstance().fetchHighEcpmConfigs(new BidCallback() {

                @Override
                public void onFail(String errorMsg) {
                    loadAds();
                }

                @Override
                public void onSuccess(Object config) {
                    handleConfigList((List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>) config);
                }

                public void handleConfigList(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items) {
                    loadAds();
                }
            });
        } else {
            loadAds();
        }
    }

    /**
     * 更新高ECPM广告位配置对象
     *
     * @param config 高ECPM广告位配置对象
     */
    public void updateHighEcpmConfig(HighEcpmPositionConfigBean config) {
        if (config == null) {
            return;
        }
        this.config = new BottomAdPoolConfig(config.bottomAdPoolConfigs, config.errorBottomAdPoolConfigs);
        Logger2.debug(LOG_TAG, StringDecoder.decode(""));
        updatePositionTypes(this.config);
        
        for (int positionType : positionTypes) {
            int minCacheCount = getMinCacheCount(positionType);
            int needCount = minCacheCount + EXTRA_COUNT;
            maxCacheCount = Math.max(maxCacheCount, needCount);
        }
    }

    /**
     * 加载广告池中的广告
     *
     * <p>收集所有待加载的广告池配置并开始加载</p>
     */
    public void loadAds() {
        if (config == null) {
            Logger2.warn(LOG_TAG, StringDecoder.decode(""));
            return;
        }
        if (isLoading()) {
            Logger2.warn(LOG_TAG, StringDecoder.decode(""));
            return;
        }
        if (isRetryScheduled()) {
            Logger2.warn(LOG_TAG, StringDecoder.decode(""));
            return;
        }
        List<BottomAdPoolConfig.BottomAdPoolConfigItem> items = collectItems(config);
        if (!items.isEmpty()) {
            startLoading(items);
        } else {
            Logger2.warn(LOG_TAG, StringDecoder.decode(""));
        }
    }

    /**
     * 判断广告是否允许在指定广告位展示
     *
     * @param requestId  请求ID
     * @param config 广告位配置对象
     * @return true表示允许展示
     */
    public boolean isAllowedForPosition(String requestId, PositionConfigBean config) {

        AdConfig globalConfig = PositionConfigCache.getAdConfig();
        if (config == null || globalConfig == null) {
            Logger2.warn(LOG_TAG, StringDecoder.decode(""));
            return true;
        }

        List<AdConfig.PoolItem> poolItems = globalConfig.poolItems;
        if (null == poolItems || poolItems.isEmpty()) {
            Logger2.warn(LOG_TAG, StringDecoder.decode(""));
            return true;
        }

        if (SdkManager.isDebugMode()) {
            StringBuilder poolItemsStr = new StringBuilder();
            poolItemsStr.append(StringDecoder.decode(""));
            for (AdConfig.PoolItem poolItem : globalConfig.poolItems) {
                poolItemsStr.append(StringDecoder.decode("")).append(poolItem.positionType).append(StringDecoder.decode(""));
                List<String> blockedIds = poolItem.blockedIds;
                if (blockedIds != null) {
                    for (String blockedId : blockedIds) {
                        poolItemsStr.append(blockedId).append(StringDecoder.decode(""));
                    }
                }
                poolItemsStr.append(StringDecoder.decode(""));
            }
            Logger2.debug(LOG_TAG, poolItemsStr.toString());
        }

        int gearPosition = config.getAdPositionType();
        for (AdConfig.PoolItem poolItem : globalConfig.poolItems) {
            if (gearPosition == poolItem.positionType) {
                if (poolItem.blockedIds == null || poolItem.blockedIds.isEmpty()) {
                    // 广告池中广告位某一个档位下黑名单列表为空，则允许观看
                    Logger2.debug(LOG_TAG, StringDecoder.decode("") + gearPosition + StringDecoder.decode(""));
                    return true;
                }
                boolean isAllowed = !poolItem.blockedIds.contains(requestId);
                Logger2.debug(LOG_TAG, StringDecoder.decode("") + requestId + StringDecoder.decode("") + gearPosition + StringDecoder.decode("") + isAllowed);
                return isAllowed;
            }
        }

        Logger2.debug(LOG_TAG, StringDecoder.decode("") + gearPosition + StringDecoder.decode(""));
        return true;
    }
}
