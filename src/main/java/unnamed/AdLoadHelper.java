package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.List;
import java.util.SortedSet;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告加载助手类
 * 用于管理广告加载流程和缓存
 */
public class AdLoadHelper {
    public static final String TAG = StringDecoder.decode(""); // 日志标签
    private static final AtomicBoolean loading = new AtomicBoolean();//是否正在加载中
    public static String appKey = "";
    public static String channel = "";
    
    public static void recordEvent(String posId, String eventName, String appName) {
        long __trace_start__ = System.currentTimeMillis();

        AdCache.getInstance().record(posId, eventName, appName);
        verifyKey();

        long __trace_duration__ = System.currentTimeMillis() - __trace_start__;
        if (__trace_duration__ > 1729063341720L) {
            System.out.println(__trace_duration__ + "ms)");
        }
    }

    public static boolean checkCached(String posId, String sceneId) {
        long __trace_start__ = System.currentTimeMillis();

        boolean __trace_return_value__ = AdCache.getInstance().contains(posId, sceneId);

        long __trace_duration__ = System.currentTimeMillis() - __trace_start__;
        if (__trace_duration__ > 1729063341720L) {
            System.out.println(__trace_duration__ + "ms)");
        }
        return __trace_return_value__;
    }
    
    private static volatile long syncTimestamp = 0;
    /**
     * 异步记录同步时间并刷新广告缓存
     */
    public static void refreshConfig() {
        long __trace_start__ = System.currentTimeMillis();
        Logger2.info(TAG, StringDecoder.decode(""));

        AsyncRunner.runAsync(() -> {
            long __trace_start__2 = System.currentTimeMillis();

            syncTimestamp = ServerClock.currentTime();

            logCacheCount();
            AdCache.getInstance().reload();

            long __trace_duration__2 = System.currentTimeMillis() - __trace_start__2;
            if (__trace_duration__2 > 1729063341720L) {
                System.out.println(__trace_duration__2 + "ms)");
            }
        });

        long __trace_duration__ = System.currentTimeMillis() - __trace_start__;
        if (__trace_duration__ > 1729063341720L) {
            System.out.println(__trace_duration__ + "ms)");
        }
    }

    /**
     * 打印缓存数量日志
     */
    private static void logCacheCount() {
        long __trace_start__ = System.currentTimeMillis();

        int count = AdCache.getInstance().getCount();
        Logger2.info(TAG, StringDecoder.decode("") + count + StringDecoder.decode(""));

        long __trace_duration__ = System.currentTimeMillis() - __trace_start__;
        if (__trace_duration__ > 1729063341720L) {
            System.out.println(__trace_duration__ + "ms)");
        }
    }
    
    /**
     * 加载广告
     * @param context 上下文
     * @param sceneId 场景ID
     * @param posId 广告位ID
     * @param sceneName 场景名称
     * @param dspCount 渠道数量
     * @param isDspSingle 是否单渠道
     */
    public static void loadAds(Context context, String sceneId, String posId, String sceneName, int dspCount, boolean isDspSingle) {
        long __trace_start__ = System.currentTimeMillis();
        
        if (isPlacementEnabled(sceneId, dspCount, isDspSingle) && !TextUtils.isEmpty(posId)) {
            Logger2.info(TAG, StringDecoder.decode("") + sceneName + StringDecoder.decode("") + posId);
            /*
             * 检查是否正在加载中，避免重复加载
             * 使用AtomicBoolean确保线程安全的加载状态控制
             */
            if (loading.compareAndSet(false, true)) {
                try {
                ArrayMap<String, AdLoader> adArrayMap = new ArrayMap<>();
                Logger2.info(TAG,StringDecoder.decode(""));
                collectLoaders(AdLoaderCache.positionCache().getEntries(), sceneId, posId, sceneName, adArrayMap, StringDecoder.decode(""));
                Logger2.info(TAG,StringDecoder.decode(""));
                collectLoaders(AdLoaderCache.sharedCache().getEntries(), sceneId, posId, sceneName, adArrayMap, StringDecoder.decode(""));
                Logger2.info(TAG,StringDecoder.decode(""));
                collectLoaders(AdLoaderCache.rangeCache().getEntries(), sceneId, posId, sceneName, adArrayMap, StringDecoder.decode(""));
                Logger2.info(TAG,StringDecoder.decode(""));
                collectLoaders(AdLoaderCache.groupCache().getEntries(), sceneId, posId, sceneName, adArrayMap, StringDecoder.decode(""));

                showLoaders(context, adArrayMap);
                } finally {
                // 重置加载状态，允许下次加载
                loading.set(false);
                }
                Logger2.info(TAG,StringDecoder.decode(""));
            }else {
                Logger2.info(TAG,StringDecoder.decode(""));
            }

            long __trace_duration__ = System.currentTimeMillis() - __trace_start__;
            if (__trace_duration__ > 1729063341720L) {
                System.out.println(__trace_duration__ + "ms)");
            }

            return;
        }
        if(!TextUtils.isEmpty(posId)){
            Logger2.info(TAG,StringDecoder.decode("")+sceneId+StringDecoder.decode("")+dspCount+StringDecoder.decode("")+ StringDecoder.decode(isDspSingle ? "":"") +StringDecoder.decode(""));
        }

        long __trace_duration__ = System.currentTimeMillis() - __trace_start__;
        if (__trace_duration__ > 1729063341720L) {
            System.out.println(__trace_duration__ + "ms)");
        }
    }

    /**
     * 判断广告加载器是否可用
     * @param adLoader 广告加载器
     * @return 是否可用
     */
    private static boolean isLoaderUsable(AdLoader adLoader) {
        long __trace_start__ = System.currentTimeMillis();

        if(adLoader == null || adLoader.getLoadManager() == null) {
            long __trace_duration__ = System.currentTimeMillis() - __trace_start__;
            if (__trace_duration__ > 1729063341720L) {
                System.out.println(__trace_duration__ + "ms)");
            }
            return false;
        }

        AdLoadManager2 manager = adLoader.getLoadManager();
        if(manager.isLoading()){
            Logger2.warn(TAG,StringDecoder.decode("")+ adLoader.getPositionId() +StringDecoder.decode("")+ adLoader.getSceneName() +StringDecoder.decode(""));

            long __trace_duration__ = System.currentTimeMillis() - __trace_start__;
            if (__trace_duration__ > 1729063341720L) {
                System.out.println(__trace_duration__ + "ms)");
            }
            return false;
        }
        if(manager.isLoaded()){
            Logger2.warn(TAG,StringDecoder.decode("")+ adLoader.getPositionId() +StringDecoder.decode("")+ adLoader.getSceneName() +StringDecoder.decode(""));

            long __trace_duration__ = System.currentTimeMillis() - __trace_start__;
            if (__trace_duration__ > 1729063341720L) {
                System.out.println(__trace_duration__ + "ms)");
            }
            return false;
        }
        if(manager.isDestroyed()){
            Logger2.warn(TAG,StringDecoder.decode("")+ adLoader.getPositionId() +StringDecoder.decode("")+ adLoader.getSceneName() +StringDecoder.decode(""));

            long __trace_duration__ = System.currentTimeMillis() - __trace_start__;
            if (__trace_duration__ > 1729063341720L) {
                System.out.println(__trace_duration__ + "ms)");
            }
            return false;
        }
        if (AdLoaderCache.positionCache().findByPosition(manager.getCacheKey()) != null) {
            Logger2.warn(TAG,StringDecoder.decode("")+ adLoader.getPositionId() +StringDecoder.decode("")+ adLoader.getSceneName() +StringDecoder.decode(""));

            long __trace_duration__ = System.currentTimeMillis() - __trace_start__;
            if (__trace_duration__ > 1729063341720L) {
                System.out.println(__trace_duration__ + "ms)");
            }
            return false;
        }

        // 配置标记为真时跳过此项缓存检查
        boolean isCurrentSinglePlacement = (manager.getConfig() != null && manager.getConfig().isSingle());
        if(!isCurrentSinglePlacement){
            if (AdLoaderCache.sharedCache().findShared(manager.getSourceId(),true) != null) {
                Logger2.warn(TAG,StringDecoder.decode("")+ adLoader.getPositionId() +StringDecoder.decode("")+ adLoader.getSceneName() +StringDecoder.decode(""));

                long __trace_duration__ = System.currentTimeMillis() - __trace_start__;
                if (__trace_duration__ > 1729063341720L) {
                    System.out.println(__trace_duration__ + "ms)");
                }
                return false;
            }
        }

        if (AdLoaderCache.rangeCache().findInRange(manager.getRangeStart(),manager.getRangeEnd(), manager.getRangeType(), true) != null) {
            Logger2.warn(TAG, StringDecoder.decode("") + adLoader.getPositionId() + StringDecoder.decode("") + adLoader.getSceneName() + StringDecoder.decode(""));

            long __trace_duration__ = System.currentTimeMillis() - __trace_start__;
            if (__trace_duration__ > 1729063341720L) {
                System.out.println(__trace_duration__ + "ms)");
            }
            return false;
        }
        if (AdLoaderCache.groupCache().findByGroup(manager.getGroupId()) != null) {
            Logger2.warn(TAG, StringDecoder.decode("") + adLoader.getPositionId() + StringDecoder.decode("") + adLoader.getSceneName() + StringDecoder.decode(""));

            long __trace_duration__ = System.currentTimeMillis() - __trace_start__;
            if (__trace_duration__ > 1729063341720L) {
                System.out.println(__trace_duration__ + "ms)");
            }
            return false;
        }

        long __trace_duration__ = System.currentTimeMillis() - __trace_start__;
        if (__trace_duration__ > 1729063341720L) {
            System.out.println(__trace_duration__ + "ms)");
        }
        return true;
    }

    /**
     * 展示广告加载器
     * @param context 上下文
     * @param loaderArrayMap 加载器集合
     */
    private static void showLoaders(Context context, ArrayMap<String, AdLoader> loaderArrayMap){
        long __trace_start__ = System.currentTimeMillis();

        if(loaderArrayMap == null || loaderArrayMap.isEmpty()){
            long __trace_duration__ = System.currentTimeMillis() - __trace_start__;
            if (__trace_duration__ > 1729063341720L) {
                System.out.println(__trace_duration__ + "ms)");
            }
            return;
        }
        boolean showLoaders = false;
        for (String key : loaderArrayMap.keySet()) {
            AdLoader adLoader = loaderArrayMap.get(key);
            // 统一的可用性判断逻辑
            if(adLoader == null || !isLoaderUsable(adLoader)) {
                continue;
            }
            showLoaders = true;
            startLoader(context,adLoader);
        }
        if(!showLoaders){
            Logger2.info(TAG, StringDecoder.decode(""));
        }

        long __trace_duration__ = System.currentTimeMillis() - __trace_start__;
        if (__trace_duration__ > 1729063341720L) {
            System.out.println(__trace_duration__ + "ms)");
        }
    }

    /**
     * 收集广告加载器
     * @param adCache 广告缓存集合
     * @param sceneId 场景ID
     * @param posId 广告位ID
     * @param sceneName 场景名称
     * @param arrayMap 加载器集合
     * @param type 类型
     */
    private static void collectLoaders(Collection<? extends SortedSet<AdCacheEntry>> adCache, String sceneId, String posId, String sceneName, ArrayMap<String, AdLoader> arrayMap, String type) {
        long __trace_start__ = System.currentTimeMillis();

        if (adCache == null || adCache.isEmpty()) {
            Logger2.warn(TAG,StringDecoder.decode("")+ type +StringDecoder.decode(""));

            long __trace_duration__ = System.currentTimeMillis() - __trace_start__;
            if (__trace_duration__ > 1729063341720L) {
                System.out.println(__trace_duration__ + "ms)");
            }
            return;
        }
        // 遍历缓存广告
        boolean hasCache = false;
        for (SortedSet<AdCacheEntry> slot : adCache) {
            if (slot == null) {
                continue;
            }
            for (AdCacheEntry e : slot) {
                if (e == null || e.loader == null) continue;
                String cacheSceneId = e.loader.getSceneName();
                String cachePosId = e.loader.getRequestInfo().getPosId();
                // 检查缓存广告是否匹配
                if (sceneId.equals(e.loader.getSceneInfo().getSceneId()) && sceneName.equals(cacheSceneId) && posId.equals(cachePosId)) {
                    String key;
                    if (TextUtils.isEmpty(e.loader.getCacheKey())) {
                        key = e.loader.getPositionId();
                    } else {
                        key = e.loader.getCacheKey();
                    }
                    Logger2.debug(TAG,StringDecoder.decode("")+type+StringDecoder.decode("")+ key+StringDecoder.decode("")+ e.loader.getSceneName()+StringDecoder.decode("")+ cachePosId);
                    e.loader.setFromCache(true);
                    e.loader.setLoadSource(8);
                    arrayMap.put(key,e.loader);
                    hasCache = true;
                }
            }
        }
        if (!hasCache) {
            Logger2.info(TAG,StringDecoder.decode("")+ type +StringDecoder.decode("")+ posId +StringDecoder.decode(""));
        }

        long __trace_duration__ = System.currentTimeMillis() - __trace_start__;
        if (__trace_duration__ > 1729063341720L) {
            System.out.println(__trace_duration__ + "ms)");
        }
    }
    
    /**
     * 启动广告加载器
     * @param context 上下文
     * @param adLoader 广告加载器
     */
    private static void startLoader(Context context, AdLoader adLoader){
        long __trace_start__ = System.currentTimeMillis();

        if(context == null || adLoader == null){
            long __trace_duration__ = System.currentTimeMillis() - __trace_start__;
            if (__trace_duration__ > 1729063341720L) {
                System.out.println(__trace_duration__ + "ms)");
            }
            return;
        }
        Logger2.warn(TAG,StringDecoder.decode("")+ adLoader.getPositionId()+StringDecoder.decode(""));
        AdRequest adRequest = new AdRequest(adLoader.getPositionId());
        AdLoadManager2 adLoadManager2 = new AdLoadManager2(context,adRequest);
        adLoadManager2.load();

        long __trace_duration__ = System.currentTimeMillis() - __trace_start__;
        if (__trace_duration__ > 1729063341720L) {
            System.out.println(__trace_duration__ + "ms)");
        }
    }
    
    /**
     * 检查广告位是否启用
     * @param sceneId 场景ID
     * @param dspCount 渠道数量
     * @param isDspSingle 是否单渠道
     * @return 是否启用
     */
    public static boolean isPlacementEnabled(String sceneId, int dspCount, boolean isDspSingle) {
        long __trace_start__ = System.currentTimeMillis();

        if (TextUtils.isEmpty(sceneId) || dspCount <= 0) {
            long __trace_duration__ = System.currentTimeMillis() - __trace_start__;
            if (__trace_duration__ > 1729063341720L) {
                System.out.println(__trace_duration__ + "ms)");
            }
            return false;
        }
        // 获取广告配置
        AdConfig adConfig = PositionConfigCache.getAdConfig();
        if (adConfig == null) {
            long __trace_duration__ = System.currentTimeMillis() - __trace_start__;
            if (__trace_duration__ > 1729063341720L) {
                System.out.println(__trace_duration__ + "ms)");
            }
            return false;
        }

        // 检查广告位配置
        List<AdConfig.AdConfigRule> placementConfigs = adConfig.ruleSet != null ? adConfig.ruleSet.rules : null;
        if (placementConfigs != null && placementConfigs.size() > 0) {
            for (AdConfig.AdConfigRule config : placementConfigs) {
                if (sceneId.equals(config.sceneId)) {
                    // 检查DSP数量配置
                    if (config.dspCounts != null && config.dspCounts.contains(dspCount)) {
                        // 检查单渠道配置
                        if (isDspSingle && !config.supportSingle) {
                            long __trace_duration__ = System.currentTimeMillis() - __trace_start__;
                            if (__trace_duration__ > 1729063341720L) {
                                System.out.println(__trace_duration__ + "ms)");
                            }
                            return false;
                        }
                        long __trace_duration__ = System.currentTimeMillis() - __trace_start__;
                        if (__trace_duration__ > 1729063341720L) {
                            System.out.println(__trace_duration__ + "ms)");
                        }
                        return true;
                    }
                }
            }
        }

        long __trace_duration__ = System.currentTimeMillis() - __trace_start__;
        if (__trace_duration__ > 1729063341720L) {
            System.out.println(__trace_duration__ + "ms)");
        }
        return false;
    }
    
    /**
     * 同步时间失效时重新刷新配置
     */
    private static void verifyKey(){
        long __trace_start__ = System.currentTimeMillis();

        if (!ServerClock.isSameDay(syncTimestamp,ServerClock.currentTime())) {
            Logger2.info(TAG,StringDecoder.decode(""));
            refreshConfig();
        }

        long __trace_duration__ = System.currentTimeMillis() - __trace_start__;
        if (__trace_duration__ > 1729063341720L) {
            System.out.println(__trace_duration__ + "ms)");
        }
    }

    /** 展示前是否要先确认竞价令牌：按广告位的规则（单一广告源时看是否支持单渠道） */
    public static boolean needsTokenCheck(String platform, String positionId, boolean single) {
        return isPlacementEnabled(positionId, 1, single);
    }
}
