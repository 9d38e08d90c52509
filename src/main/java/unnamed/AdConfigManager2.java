package unnamed;

import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class AdConfigManager2 {

  public static class SingletonHolder {
    private static final AdConfigManager2 INSTANCE = new AdConfigManager2();

    public static AdConfigManager2 getInstance() {
      return INSTANCE;
    }
  }

  public static AdConfigManager2 getInstance() {
    return SingletonHolder.getInstance();
  }

  private static final String TAG = StringDecoder.decode("");

  /** 上次配置拉取时间 */
  private long lastRequestTime;
  /** 上次配置返回时间 */
  private long lastLoadTime;

  private List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> positionItems = new ArrayList<>();

  private final Set<String> loadingPositions = new HashSet<>();
  private final Map<String, Integer> retryCounts = new HashMap<>();
  /** 并发控制 */
  private final Set<String> requestingKeys = Collections.synchronizedSet(new HashSet<String>());
  private final ReadWriteLock lock = new ReentrantReadWriteLock();
  private final List<AdListener<AdSourceItem>> listeners = new ArrayList<>();
  private final AtomicBoolean running = new AtomicBoolean(false);

  private long configTimestamp;

  public void loadPositions(int count) {
    Logger2.i(TAG, StringDecoder.decode(""));
    running.compareAndSet(false, true);
    loadConfig(new PreloadCallback<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
      @Override
      public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> list) {
        positionItems = list;
        loadBatch(count);
      }

      @Override
      public void onFail(String errorMsg) {
        Logger2.i(TAG, StringDecoder.decode("") + errorMsg);
        running.compareAndSet(true, false);
      }
    });
  }

  public void loadAdPool(String positionType, String poolId) {
    if (running.get()) {
      Logger2.w(TAG, StringDecoder.decode(""));
      return;
    }
    if (requestingKeys.contains(positionType)) {
      Logger2.w(TAG, StringDecoder.decode("") + positionType + StringDecoder.decode(""));
      return;
    }
    HighEcpmPositionConfigBean.HighEcpmPositionConfigItem posConfigItem = findPositionItem(positionType);
    if (posConfigItem == null || !hasEnoughCached(posConfigItem)) {
      // 配置缺失或缓存不足时，重新拉取配置并加载该广告位
      Logger2.d(TAG, StringDecoder.decode("") + poolId + StringDecoder.decode("") + positionType + StringDecoder.decode(""));
      getInstance().loadPoolByType(positionType);
    }
  }

  public void fetchPosition(String positionType) {
    if (!AdPreloadManager.getInstance().isStarted()) {
      Logger2.w(TAG, StringDecoder.decode("") + positionType + StringDecoder.decode(""));
      return;
    }
    Logger2.i(TAG, StringDecoder.decode("") + positionType);
    loadConfig(new PreloadCallback<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
      @Override
      public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> list) {
        if (list == null || list.isEmpty()) {
          Logger2.i(TAG, StringDecoder.decode("") + positionType + StringDecoder.decode(""));
          return;
        }

        // 只找到目标广告位
        for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : list) {
          String itemType = String.valueOf(item.getAdPositionType());
          if (positionType.equals(itemType)) {
            // 仅在缓存不足时触发加载
            if (!hasEnoughCached(item)) {
              loadPool(item);
            } else {
              Logger2.d(TAG, StringDecoder.decode("") + item.getAdPositionType() + StringDecoder.decode(""));
            }
            return;
          }
        }

        // 配置中没有找到目标广告位
        Logger2.i(TAG, StringDecoder.decode("") + positionType + StringDecoder.decode(""));
      }

      @Override
      public void onFail(String errorMsg) {
        Logger2.i(TAG, StringDecoder.decode("") + errorMsg);
      }
    });
  }

  private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem findPositionItem(String positionType) {
    HighEcpmPositionConfigBean config = AdConfigStore.getHighEcpmConfig();
    if (!isConfigExpired(config)) {
      for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : flattenItems(config)) {
        if (String.valueOf(item.getAdPositionType()).equals(positionType)) {
          return item;
        }
      }
    }
    return null;
  }

  private void loadBatch(int count) {
    if (positionItems == null || positionItems.isEmpty()) {
      Logger2.i(TAG, StringDecoder.decode(""));
      running.compareAndSet(true, false);
      AdPreloadManager.getInstance().stop();
      return;
    }

    List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> itemsToRemove = new ArrayList<>();
    for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : positionItems) {
      if (hasEnoughCached(item)) {
        itemsToRemove.add(item);
      }
    }
    positionItems.removeAll(itemsToRemove);

    if (positionItems.isEmpty()) {
      Logger2.i(TAG, StringDecoder.decode(""));
      AdPreloadManager.getInstance().stop();
      running.compareAndSet(true, false);
      return;
    }
    int actualCount = positionItems.size() < count ? positionItems.size() : count;
    for (int i = 0; i < actualCount; i++) {
      if (!positionItems.isEmpty()) {
        loadItemAds(positionItems.get(0));
      } else {
        break;
      }
    }
  }

  private void loadPool(final HighEcpmPositionConfigBean.HighEcpmPositionConfigItem posConfigItem) {
    final String positionType = String.valueOf(posConfigItem.getAdPositionType());
    final String poolId = posConfigItem.getAdPoolId();
    final AdInfo2 adInfo = new AdInfo2(poolId);
    if (isLoading(positionType)) {
      Logger2.i(TAG, StringDecoder.decode("") + positionType + StringDecoder.decode("") + poolId);
      return;
    }
    final AdRequest2 adRequest = new AdRequest2(AdEnvironment.getApplication(), adInfo, null);
    adRequest.loadAd(new AdLoadListener() {
      @Override
      public void onAdLoaded() {
        Logger2.i(TAG, StringDecoder.decode("") + poolId);
        removeLoadingKey(positionType);
        notifyListeners(adRequest.getAdSource(), posConfigItem.getAdPositionType());
        handleLoadResult(true, positionType, posConfigItem);
      }

      @Override
      public void onAdFailed(String errorMsg) {
        Logger2.i(TAG, StringDecoder.decode("") + poolId);
        removeLoadingKey(positionType);
        handleLoadResult(false, positionType, posConfigItem);
      }
    });
    // 发起广告请求
    Logger2.i(TAG, StringDecoder.decode("") + poolId);
    adRequest.bindRequest(posConfigItem, lastRequestTime, lastLoadTime);
    addLoadingKey(positionType);
  }

  private void loadItemAds(final HighEcpmPositionConfigBean.HighEcpmPositionConfigItem posConfigItem) {
    final String positionType = String.valueOf(posConfigItem.getAdPositionType());
    final String poolId = posConfigItem.getAdPoolId();
    if (isLoading(positionType)) {
      Logger2.i(TAG, StringDecoder.decode("") + positionType + StringDecoder.decode("") + poolId);
      positionItems.remove(posConfigItem);
      loadNextPosition();
    } else {
      AdInfo2 adInfo = new AdInfo2(poolId);
      final AdRequest2 adRequest = new AdRequest2(AdEnvironment.getApplication(), adInfo, new AdLoadOptions());
      adRequest.loadAd(new AdLoadListener() {
        @Override
        public void onAdLoaded() {
          Logger2.i(TAG, StringDecoder.decode("") + positionType + StringDecoder.decode("") + poolId);
          removeLoadingKey(positionType);
          loadNextPosition();
          notifyListeners(adRequest.getAdSource(), posConfigItem.getAdPositionType());
          handleLoadResult(true, positionType, posConfigItem);
        }

        @Override
        public void onAdFailed(String errorMsg) {
          Logger2.w(TAG, StringDecoder.decode("") + positionType + StringDecoder.decode("") + poolId);
          removeLoadingKey(positionType);
          loadNextPosition();
          ArrayList<PositionConfigBean.PositionConfigItem> adConfig = posConfigItem.getAdConfig();
          ArrayList<PositionConfigBean.PositionConfigItem> bidConfigs = posConfigItem.getBidConfigs();
          // 只有配置了广告源时才安排重试
          if ((adConfig != null && !adConfig.isEmpty()) || (bidConfigs != null && !bidConfigs.isEmpty())) {
            handleLoadResult(false, positionType, posConfigItem);
          }
        }
      });
      Logger2.i(TAG, StringDecoder.decode("") + positionType + StringDecoder.decode("") + poolId);
      adRequest.setTag(StringDecoder.decode("") + poolId);
      adRequest.bindRequest(posConfigItem, lastRequestTime, lastLoadTime);
      positionItems.remove(posConfigItem);
      addLoadingKey(positionType);
    }
  }

  private boolean hasEnoughCached(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
    String positionType = String.valueOf(item.getAdPositionType());
    AdCache cache = AdLoaderFactory3.getCache();
    int cnt = cache.queryCount(positionType, true);
    boolean enough = cnt >= item.minCacheCount;
    Logger2.d(TAG, StringDecoder.decode("") + positionType + StringDecoder.decode("") + cnt + StringDecoder.decode("") + item.minCacheCount);
    return enough;
  }

  public static int getRetryDelay(int retryCount, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem posConfigItem) {
    int steps = posConfigItem.stepCount - 1;
    if (steps < 1) {
      steps = 1; // 避免除零
    }
    int minDelay = posConfigItem.minDuration;
    int maxDelay = posConfigItem.maxDuration;
    int step = (maxDelay - minDelay) / steps;
    int delay = minDelay + (retryCount - 1) * step;
    delay = Math.min(delay, maxDelay);
    Logger2.d(TAG, StringDecoder.decode("") + posConfigItem.minDuration + StringDecoder.decode("") + posConfigItem.maxDuration + StringDecoder.decode("") + posConfigItem.stepCount + StringDecoder.decode("") + step + StringDecoder.decode("") + delay + StringDecoder.decode(""));
    return delay * 1000; // convert to ms
  }

  private void scheduleRetry(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem posConfigItem, String posType, int retryCount) {
    Logger2.d(TAG, StringDecoder.decode("") + posConfigItem.getAdPositionType() + StringDecoder.decode(""));
    if (hasEnoughCached(posConfigItem)) {
      Logger2.d(TAG, StringDecoder.decode("") + posConfigItem.getAdPositionType() + StringDecoder.decode(""));
      resetRetryCount(posType);
      requestingKeys.remove(posType);
      return;
    }
    setRetryCount(posType, retryCount);
    requestingKeys.remove(posType);
    fetchPosition(posType);
  }

  private int getRetryCount(String cacheKey) {
    if (!retryCounts.containsKey(cacheKey) || retryCounts.get(cacheKey) == null) {
      retryCounts.put(cacheKey, 0);
    }
    return retryCounts.get(cacheKey);
  }

  private void setRetryCount(String cacheKey, int retryCount) {
    retryCounts.put(cacheKey, retryCount);
  }

  private void resetRetryCount(String cacheKey) {
    retryCounts.put(cacheKey, 0);
    Logger2.d(TAG, StringDecoder.decode("") + cacheKey + StringDecoder.decode(""));
  }

  private void loadNextPosition() {
    if (!positionItems.isEmpty()) {
      loadItemAds(positionItems.get(0));
    } else if (!hasLoadingKeys()) {
      Logger2.d(TAG, StringDecoder.decode(""));
      running.compareAndSet(true, false);
      AdPreloadManager.getInstance().stop();
    }
  }

  private void addLoadingKey(String cacheKey) {
    lock.writeLock().lock();
    try {
      loadingPositions.add(cacheKey);
    } finally {
      lock.writeLock().unlock();
    }
  }

  private void removeLoadingKey(String cacheKey) {
    lock.writeLock().lock();
    try {
      loadingPositions.remove(cacheKey);
    } finally {
      lock.writeLock().unlock();
    }
  }

  private boolean isLoading(String cacheKey) {
    lock.readLock().lock();
    try {
      return loadingPositions.contains(cacheKey);
    } finally {
      lock.readLock().unlock();
    }
  }

  private boolean hasLoadingKeys() {
    lock.readLock().lock();
    try {
      return loadingPositions.size() > 0;
    } finally {
      lock.readLock().unlock();
    }
  }

  public boolean isPoolAllowed(String targetPoolId, PositionConfigBean posConfigItem) {
    AdConfig config = AdConfigStore.getPoolConfig();
    if (posConfigItem != null && config != null) {
      List<AdConfig.PoolItem> poolItems = config.poolItems;
      if (poolItems != null && poolItems.size() != 0) {
        if (AdEnvironment.isDebugMode()) {
          StringBuilder info = new StringBuilder();
          info.append(StringDecoder.decode(""));
          for (AdConfig.PoolItem poolItem : config.poolItems) {
            info.append(StringDecoder.decode(""));
            info.append(poolItem.positionType);
            info.append(StringDecoder.decode(""));
            List<String> sourceIds = poolItem.sourceIds;
            if (sourceIds != null) {
              for (String sourceId : sourceIds) {
                info.append(sourceId);
                info.append(StringDecoder.decode(""));
              }
            }
            info.append(StringDecoder.decode(""));
          }
          Logger2.d(TAG, info.toString());
        }

        int targetAdPositionType = posConfigItem.getAdPositionType();
        for (AdConfig.PoolItem poolItem : config.poolItems) {
          if (targetAdPositionType == poolItem.positionType) {
            List<String> sourceIds = poolItem.sourceIds;
            if (sourceIds != null && !sourceIds.isEmpty()) {
              // 来源在列表中时不允许
              boolean isAllowed = !poolItem.sourceIds.contains(targetPoolId);
              Logger2.d(TAG, StringDecoder.decode("") + targetPoolId + StringDecoder.decode("") + targetAdPositionType + StringDecoder.decode("") + isAllowed);
              return isAllowed;
            }
            Logger2.d(TAG, StringDecoder.decode("") + targetAdPositionType + StringDecoder.decode(""));
            return true;
          }
        }
        Logger2.d(TAG, StringDecoder.decode("") + targetAdPositionType + StringDecoder.decode(""));
        return true;
      }
    }
    Logger2.w(TAG, StringDecoder.decode(""));
    return true;
  }

  private List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> flattenItems(HighEcpmPositionConfigBean config) {
    List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> allItems = new ArrayList<>();
    List<HighEcpmPositionConfigBean.SuccessPositionConfigItem> poolConfigs = config.poolConfigs;
    if (poolConfigs != null && !poolConfigs.isEmpty()) {
      allItems.addAll(poolConfigs);
    }
    List<HighEcpmPositionConfigBean.ErrorPositionConfigItem> errorPoolConfigs = config.errorPoolConfigs;
    if (errorPoolConfigs != null && !errorPoolConfigs.isEmpty()) {
      allItems.addAll(errorPoolConfigs);
    }
    return allItems;
  }

  private void loadConfig(final PreloadCallback<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> callback) {
    lastRequestTime = System.currentTimeMillis();
    final HighEcpmPositionConfigBean cachedConfig = AdConfigStore.getHighEcpmConfig();
    // 缓存配置过期或缺失时才重新拉取
    if (isConfigExpired(cachedConfig)) {
      AdPreloadService.getInstance(AdEnvironment.getApplication()).loadHighEcpmConfig(new PreloadCallback<HighEcpmPositionConfigBean>() {
        @Override
        public void onSuccess(HighEcpmPositionConfigBean configBean) {
          configTimestamp = System.currentTimeMillis();
          lastLoadTime = System.currentTimeMillis();
          BottomAdPoolManager.getInstance().updateHighEcpmConfig(configBean);
          callback.onSuccess(flattenItems(configBean));
          AdConfigStore.saveHighEcpmConfig(configBean);
        }

        @Override
        public void onFail(String errorMsg) {
          lastLoadTime = System.currentTimeMillis();
          ErrorReport errorReport = new ErrorReport();
          errorReport.errorType = StringDecoder.decode("");
          errorReport.errorMessage = errorMsg;
          AdReporter2.reportObject(errorReport);
          if (cachedConfig != null) {
            BottomAdPoolManager.getInstance().updateHighEcpmConfig(cachedConfig);
            callback.onSuccess(flattenItems(cachedConfig));
          } else {
            callback.onFail(errorMsg);
          }
        }
      });
    } else {
      lastLoadTime = System.currentTimeMillis();
      BottomAdPoolManager.getInstance().updateHighEcpmConfig(cachedConfig);
      callback.onSuccess(flattenItems(cachedConfig));
    }
  }

  public void refreshConfig(final PreloadCallback<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> callback) {
    lastRequestTime = System.currentTimeMillis();
    final HighEcpmPositionConfigBean cachedConfig = AdConfigStore.getHighEcpmConfig();
    AdPreloadService.getInstance(AdEnvironment.getApplication()).loadHighEcpmConfig(new PreloadCallback<HighEcpmPositionConfigBean>() {
      @Override
      public void onSuccess(HighEcpmPositionConfigBean configBean) {
        configTimestamp = System.currentTimeMillis();
        lastLoadTime = System.currentTimeMillis();
        BottomAdPoolManager.getInstance().updateHighEcpmConfig(configBean);
        callback.onSuccess(flattenItems(configBean));
        AdConfigStore.saveHighEcpmConfig(configBean);
      }

      @Override
      public void onFail(String errorMsg) {
        lastLoadTime = System.currentTimeMillis();
        ErrorReport errorReport = new ErrorReport();
        errorReport.errorType = StringDecoder.decode("");
        errorReport.errorMessage = errorMsg;
        AdReporter2.reportObject(errorReport);
        if (cachedConfig != null) {
          Logger2.i(TAG, StringDecoder.decode(""));
          BottomAdPoolManager.getInstance().updateHighEcpmConfig(cachedConfig);
          callback.onSuccess(flattenItems(cachedConfig));
        } else {
          Logger2.i(TAG, StringDecoder.decode(""));
          callback.onFail(errorMsg);
        }
      }
    });
  }

  public boolean isConfigExpired(HighEcpmPositionConfigBean highEcpmConfig) {
    long expiredTime = 1000 * 60 * 60 * 12;
    return System.currentTimeMillis() - configTimestamp > expiredTime || highEcpmConfig == null;
  }

  private void handleLoadResult(boolean success, String cacheKey, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem posConfigItem) {
    if (success) {
      resetRetryCount(cacheKey);
    }
    if (hasEnoughCached(posConfigItem)) {
      Logger2.d(TAG, StringDecoder.decode("") + posConfigItem.getAdPositionType() + StringDecoder.decode(""));
      return;
    }

    // 已有待执行的重试时不重复安排
    if (requestingKeys.contains(cacheKey)) {
      Logger2.w(TAG, StringDecoder.decode("") + cacheKey + StringDecoder.decode(""));
      return;
    }

    int retryCount = getRetryCount(cacheKey);
    retryCount += 1;
    final int delay = getRetryDelay(retryCount, posConfigItem);
    Logger2.i(TAG, StringDecoder.decode("") + cacheKey + StringDecoder.decode("") + delay + StringDecoder.decode("") + retryCount);

    final int finalRetryCount = retryCount;
    Runnable loadAction = new Runnable() {
      @Override
      public void run() {
        scheduleRetry(posConfigItem, cacheKey, finalRetryCount);
      }
    };

    TaskRunner2.runDelayed(loadAction, delay);
    requestingKeys.add(cacheKey);
  }

  private void notifyListeners(AdSource source, int delay) {
    List<AdListener<AdSourceItem>> localList = listeners;
    for (AdListener<AdSourceItem> listener : localList) {
      listener.onItem(new AdSourceItem(source, 2, delay));
    }
  }

  public void addListener(AdListener<AdSourceItem> listener) {
    listeners.add(listener);
  }

  public boolean removeListener(AdListener<AdSourceItem> listener) {
    return listeners.remove(listener);
  }

  public void loadPoolByType(String positionType) {
    Logger2.i(TAG, StringDecoder.decode("") + positionType);
    refreshConfig(new PreloadCallback<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
      @Override
      public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> list) {
        if (list == null || list.isEmpty()) {
          Logger2.i(TAG, StringDecoder.decode("") + positionType + StringDecoder.decode(""));
          return;
        }

        for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : list) {
          String itemType = String.valueOf(item.getAdPositionType());
          if (positionType.equals(itemType)) {
            if (!hasEnoughCached(item)) {
              loadPool(item);
            } else {
              Logger2.d(TAG, StringDecoder.decode("") + positionType + StringDecoder.decode(""));
            }
            return;
          }
        }

        Logger2.i(TAG, StringDecoder.decode("") + positionType + StringDecoder.decode(""));
      }

      @Override
      public void onFail(String errorMsg) {
        Logger2.i(TAG, StringDecoder.decode("") + errorMsg);
      }
    });
  }
}
