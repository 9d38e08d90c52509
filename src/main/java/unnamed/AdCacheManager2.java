package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdCacheManager2 {

    private static final String TAG = StringDecoder.decode("");

    private static final int MAX_LOADING = 5; // 最大并发加载任务数

    private static volatile AdCacheManager2 instance; // 单例实例
    private ConcurrentMap<String, AdLoader> loaders = new ConcurrentHashMap<>(); // 缓存的广告加载器
    private ConcurrentMap<String, Long> loadTimes = new ConcurrentHashMap<>(); // 加载时间记录
    private volatile Set<AdRequest> activeRequests = new HashSet<>(); // 正在处理的请求集合
    private ReadWriteLock lock = new ReentrantReadWriteLock(); // 读写锁
    private Queue<AdRequest> requestQueue = new LinkedBlockingQueue<>(); // 请求队列
    private static long expireMillis = TimeUnit.MINUTES.toMillis(45); // 默认缓存过期时间
    private volatile long lastCheckTime; // 上次检查时间

    private AdCacheManager2() {}

    private boolean isExpired(String key) {
        Long loadTime = loadTimes.get(key);
        return loadTime == null || System.currentTimeMillis() - loadTime >= expireMillis;
    }

    /**
     * 获取 AdCacheManager2 单例实例。
     * @return AdCacheManager2 单例实例
     */
    public static AdCacheManager2 getInstance() {
        if (instance == null) {
            synchronized (AdCacheManager2.class) {
                if (instance == null) {
                    instance = new AdCacheManager2();
                }
            }
        }
        return instance;
    }

    /**
     * 加载广告
     *
     * @param currentActivity 当前 Activity 实例
     * @param request         广告请求参数对象
     */
    public void loadAd(Activity currentActivity, AdRequest request) {
        loadAdInternal(currentActivity, request, false);
    }

    /**
     * 批量加载广告
     *
     * @param currentActivity 当前 Activity 实例
     * @param adUnitIdList    广告位 ID 列表
     */
    public void loadAds(Activity currentActivity, List<String> adUnitIdList) {
        if (adUnitIdList != null && !adUnitIdList.isEmpty()) {
            for (String key : adUnitIdList) {
                AdRequest request = new AdRequest(key);
                loadAd(currentActivity, request);
            }
        }
    }

    /**
     * 获取指定键的有效广告加载器。
     * @param key 广告缓存键
     * @return 有效的 AdLoader 实例，如果不存在或已过期则返回 null
     */
    public AdLoader getValidLoader(String key) {
        AdLoader loader = loaders.get(key);
        return (loader != null && !isExpired(key)) ? loader : null;
    }

    /**
     * 获取并移除广告加载器
     *
     * @param key 广告缓存键
     * @return 广告加载器，如果不存在或已过期则返回 null
     */
    public AdLoader pollLoader(String key) {
        if (key == null) return null;
        if (getValidLoader(key) != null) {
            return loaders.remove(key);
        }
        return null;
    }

    /**
     * 移除特定的加载器
     * @param key 广告缓存键
     * @param loader 要移除的广告加载器
     */
    public void removeLoader(String key, AdLoader loader) {
        if (loaders.get(key) == loader) {
            loaders.remove(key);
        }
    }

    /**
     * 设置缓存的过期时间。
     * @param minutes 缓存的过期时间（分钟为单位）
     */
    public void setExpireMinutes(int minutes) {
        expireMillis = TimeUnit.MINUTES.toMillis(minutes);
    }

    public void  loadAdInternal(Activity currentActivity, AdRequest request, boolean cache) {
        if (currentActivity == null || currentActivity.getApplicationContext() == null) {
            Logger2.warn(null, StringDecoder.decode(""));
            return;
        }
        String key = request.getKey();
        if (loaders.get(key) != null && !isExpired(key)) {
            Logger2.debug(TAG, StringDecoder.decode("") + key);
            return;
        }
        if (hasActiveRequest(request)) {
            Logger2.debug(TAG, StringDecoder.decode("") + key);
            return;
        }
        if (activeRequests.size() >= MAX_LOADING) {
             // 将请求加入队列
            enqueue(request);
            Logger2.debug(TAG, StringDecoder.decode("") + key);
            return;
        }
        Logger2.debug(TAG, StringDecoder.decode("") + key);
        AdContainer container = new AdContainer();
        container.setPreload(true);
        container.setCacheable(cache);
        AdLoadManager2 loadManager = new AdLoadManager2(currentActivity, request, container);
        loadManager.loadAd(new AdLoadListener() {
            @Override
            public void onAdLoaded() {
                AdLoader loader = loadManager.selectLoader();
                if (loader != null) {
                    loaders.put(key, loader.getResultLoader());
                    loadTimes.put(key, System.currentTimeMillis());
                    Logger2.debug(TAG, StringDecoder.decode("") + key);
                }
                removeRequests(AdCacheManager2.this, key);
                loadNext(AdCacheManager2.this);
                refresh(AdCacheManager2.this);
            }

            @Override
            public void onAdFailed(String reason) {
                removeRequests(AdCacheManager2.this, key);
                loadNext(AdCacheManager2.this);
                Logger2.error(TAG, StringDecoder.decode("") + key);
                refresh(AdCacheManager2.this);
            }
        });
        addActiveRequest(request);
        loadManager.reset();
    }

    /**
     * 将广告请求添加到队列中。
     * @param request 广告请求参数对象
     */
    private void enqueue(AdRequest request) {
        requestQueue.add(request);
    }

    /**
     * 按广告键移除对应的请求。
     * @param key 广告缓存键
     */
    private void removeRequestsByKey(String key) {
        lock.writeLock().lock();
        try {
            List<AdRequest> toRemove = new ArrayList<>();
            for (AdRequest request : activeRequests) {
                if (request.getKey().equals(key)) {
                    toRemove.add(request);
                }
            }
            activeRequests.removeAll(toRemove);
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * 刷新所有广告，检查缓存过期和队列状态。
     */
    private void refreshAll() {
        long current = System.currentTimeMillis();
        if (current - lastCheckTime < expireMillis || activeRequests.size() > 0 || requestQueue.size() > 0) {
            return;
        }
        Logger2.info(TAG, StringDecoder.decode(""));
        lastCheckTime = current;
        for (String key : loaders.keySet()) {
            if (loaders.get(key) == null || isExpired(key)) {
                Activity currentActivity = SdkManager.getTopActivity();
                if (currentActivity != null) {
                    AdLoader loader = loaders.get(key);
                    if (loader != null) {
                        AdRequest request = loader.getRequest();
                        loadAd(currentActivity, request);
                    }
                }
            }
        }
    }

    /**
     * 将请求添加到活动请求集合中。
     * @param request 广告请求参数对象
     */
    private void addActiveRequest(AdRequest request) {
        lock.writeLock().lock();
        try {
            activeRequests.add(request);
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * 检查请求是否在活动请求集合中。
     * @param request 广告请求参数对象
     * @return 如果请求在集合中则返回 true，否则返回 false
     */
    private boolean hasActiveRequest(AdRequest request) {
        lock.readLock().lock();
        try {
            for (AdRequest activeRequest : activeRequests) {
                if (activeRequest.getKey().equals(request.getKey())) {
                    return true;
                }
            }
            return false;
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * 从队列中加载下一个请求。
     */
    private void loadNextRequest() {
        Activity currentActivity = SdkManager.getTopActivity();
        if (currentActivity != null) {
            AdRequest request = requestQueue.poll();
            String key = request != null ? request.getKey() : null;
            if (key != null && !TextUtils.isEmpty(key)) {
                loadAd(currentActivity, request);
            }
        }
    }

    public static void loadNext(AdCacheManager2 instance) {
        instance.loadNextRequest();
    }

    public static void refresh(AdCacheManager2 instance) {
        instance.refreshAll();
    }

    public static void removeRequests(AdCacheManager2 instance, String key) {
        instance.removeRequestsByKey(key);
    }

    public static ConcurrentMap getLoadTimes(AdCacheManager2 instance) {
        return instance.loadTimes;
    }

    public static ConcurrentMap getLoaders(AdCacheManager2 instance) {
        return instance.loaders;
    }

}
