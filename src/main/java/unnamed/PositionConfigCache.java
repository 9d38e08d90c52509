package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class PositionConfigCache {

    public static final String defaultTag = StringDecoder.decode("");
    private static final String positionCacheName = StringDecoder.decode("");
    private static final String mainStoreName = StringDecoder.decode("");
    private static final String showCountDataKey = StringDecoder.decode("");
    private static final String lastUpdateTimeKey = StringDecoder.decode("");
    private static final String sourceMapStoreName = StringDecoder.decode("");
    private static final String adSourceIdsKey = StringDecoder.decode("");
    private static final String highEcpmKey = StringDecoder.decode("");
    private static final String positionShowCountKey = StringDecoder.decode("");
    private static final String typeShowCountKey = StringDecoder.decode("");
    private static final String sourceShowCountKey = StringDecoder.decode("");
    private static final Set<String> positionIdSet = new HashSet<>();
    private static final Map<String, PositionConfigBean> memoryPositionCache = new HashMap<>();
    private static String cachedUuid;

    public static void putMemoryPositionConfig(String positionId, PositionConfigBean data) {
        final long startTime = System.currentTimeMillis();
        memoryPositionCache.put(positionId, data);
        final long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1729063341700L) {
            System.out.println((endTime - startTime) + "ms)");
        }
    }

    // Disk cache first, then the in-memory map.
    public static PositionConfigBean getPositionConfig(String positionId) {
        final long startTime = System.currentTimeMillis();
        PositionConfigBean configBean = loadPositionConfigFromDisk(positionId);
        if (configBean != null) {
            final long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1729063341700L) {
                System.out.println((endTime - startTime) + "ms)");
            }
            return configBean;
        }
        PositionConfigBean memoryBean = memoryPositionCache.get(positionId);
        if (memoryBean != null) {
            final long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1729063341700L) {
                System.out.println((endTime - startTime) + "ms)");
            }
            return memoryBean;
        }
        final long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1729063341700L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return memoryBean;
    }

    public static void addPositionId(String positionId) {
        final long startTime = System.currentTimeMillis();
        positionIdSet.add(positionId);
        final long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1729063341700L) {
            System.out.println((endTime - startTime) + "ms)");
        }
    }

    public static boolean containsPositionId(String positionId) {
        final long startTime = System.currentTimeMillis();
        boolean containsPositionId = positionIdSet.contains(positionId);
        final long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1729063341700L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return containsPositionId;
    }

    public static PositionConfigBean loadPositionConfigFromDisk(String mapKey) {
        final long startTime = System.currentTimeMillis();
        PositionConfigBean bean = null;
        String beanJson = null;
        try {
            beanJson = MmkvProvider2.getMmkv(positionCacheName).decodeString(mapKey, null);
            if (beanJson == null) {
                final long endTime = System.currentTimeMillis();
                if ((endTime - startTime) > 1729063341700L) {
                    System.out.println((endTime - startTime) + "ms)");
                }
                return null;
            }
            bean = JSON.parseObject(beanJson, PositionConfigBean.class);
        } catch (Exception e) {
            ErrorInfo errorInfo = new ErrorInfo();
            errorInfo.key = mapKey;
            errorInfo.json = beanJson;
            errorInfo.message = StringDecoder.decode("");
            AdReporter2.reportObject(errorInfo);
        }

        if (bean != null) {
            bean.setConfigFromCache(true);
        }
        final long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1729063341700L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return bean;
    }

    public static void savePositionConfig(String positionId, PositionConfigBean bean) {
        final long startTime = System.currentTimeMillis();
        try {
            MMKV mmkv = MmkvProvider2.getMmkv(positionCacheName);
            String encodeStr = JSON.toJSONString(bean);
            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + encodeStr);
            mmkv.encode(positionId, encodeStr);
        } catch (Exception ignored) {
        }
        final long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1729063341700L) {
            System.out.println((endTime - startTime) + "ms)");
        }
    }

    public static String getStrategyId(String positionId) {
        final long startTime = System.currentTimeMillis();
        PositionConfigBean bean = loadPositionConfigFromDisk(positionId);
        if (bean != null && TextUtils.isEmpty(bean.getLimitStg())) {
            String stgId = bean.getStgId();
            final long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1729063341700L) {
                System.out.println((endTime - startTime) + "ms)");
            }
            return stgId;
        }

        final long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1729063341700L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return null;
    }

    public static void cachePositionConfigAsync(String positionId, PositionConfigBean bean, Runnable callback) {
        final long startTime = System.currentTimeMillis();
        ThreadHelper.execute(() -> {
            final long taskStartTime = System.currentTimeMillis();
            try {
                MMKV mmkv = MmkvProvider2.getMmkv(positionCacheName);
                String encodeStr = JSON.toJSONString(bean);
                mmkv.encode(positionId, encodeStr);
            } catch (Exception ignored) {
            } finally {
                ThreadHelper.postToMain(callback);
                final long taskEndTime = System.currentTimeMillis();
                if ((taskEndTime - taskStartTime) > 1729063341700L) {
                    System.out.println((taskEndTime - taskStartTime) + "ms)");
                }
            }
        });

        final long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1729063341700L) {
            System.out.println((endTime - startTime) + "ms)");
        }
    }

    public static void saveHighEcpmConfig(HighEcpmPositionConfigBean bean) {
        final long startTime = System.currentTimeMillis();
        try {
            MMKV mmkv = MmkvProvider2.getMmkv(mainStoreName);
            String encodeStr = JSON.toJSONString(bean);
            mmkv.encode(highEcpmKey, encodeStr);
        } catch (Exception ignored) {
        }

        final long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1729063341700L) {
            System.out.println((endTime - startTime) + "ms)");
        }
    }

    public static HighEcpmPositionConfigBean loadHighEcpmConfig() {
        final long startTime = System.currentTimeMillis();
        HighEcpmPositionConfigBean bean = null;
        String json = null;
        try {
            json = MmkvProvider2.getMmkv(mainStoreName).decodeString(highEcpmKey, null);
            bean = JSON.parseObject(json, HighEcpmPositionConfigBean.class);
        } catch (Exception e) {
            ErrorInfo errorInfo = new ErrorInfo();
            errorInfo.json = json;
            errorInfo.message = StringDecoder.decode("");
            AdReporter2.reportObject(errorInfo);
        }

        final long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1729063341700L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return bean;
    }

    public static void saveAdConfig(Catalog config) {
        final long startTime = System.currentTimeMillis();
        AdConfigRepository.saveCatalog(config);
        final long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1729063341700L) {
            System.out.println((endTime - startTime) + "ms)");
        }
    }

    public static Catalog loadAdConfig() {
        final long startTime = System.currentTimeMillis();
        Catalog catalog = AdConfigRepository.loadCatalog();
        final long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1729063341700L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return catalog;
    }

    public static void saveShowCountData(AdConfig data) {
        final long startTime = System.currentTimeMillis();
        if (data != null && data.showCountDataKey != null && !data.showCountDataKey.isEmpty()) {
            try {
                MMKV mmkv = MmkvProvider2.getMmkv(mainStoreName);
                String encodeStr = JSON.toJSONString(data);
                mmkv.encode(showCountDataKey, encodeStr);
                mmkv.encode(lastUpdateTimeKey, System.currentTimeMillis());
            } catch (Exception ignored) {
            }
            final long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1729063341700L) {
                System.out.println((endTime - startTime) + "ms)");
            }
            return;
        }
        final long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1729063341700L) {
            System.out.println((endTime - startTime) + "ms)");
        }
    }

    public static AdConfig loadShowCountData() {
        final long startTime = System.currentTimeMillis();
        AdConfig data = null;
        try {
            data = JSON.parseObject(MmkvProvider2.getMmkv(mainStoreName).decodeString(showCountDataKey, null), AdConfig.class);
        } catch (Exception e) {
            if (Logger2.isDebug()) {
                e.printStackTrace();
                Logger2.info(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
            }
        }
        final long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1729063341700L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return data;
    }

    public static AdConfig loadShowCountDataOrNull() {
        final long startTime = System.currentTimeMillis();
        AdConfig data = null;
        String json = null;
        try {
            json = MmkvProvider2.getMmkv(mainStoreName).decodeString(showCountDataKey, null);
            data = JSON.parseObject(json, AdConfig.class);
        } catch (Exception ignored) {
            ErrorInfo errorInfo = new ErrorInfo();
            errorInfo.json = json;
            errorInfo.message = StringDecoder.decode("");
            AdReporter2.reportObject(errorInfo);
        }
        final long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1729063341700L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return data;
    }

    public static long loadLastUpdateTime() {
        final long startTime = System.currentTimeMillis();
        long lastUpdateTime = MmkvProvider2.getMmkv(mainStoreName).decodeLong(lastUpdateTimeKey);
        final long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1729063341700L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return lastUpdateTime;
    }

    public static Map<String, String> loadSourceMap() {
        final long startTime = System.currentTimeMillis();
        HashMap sourceMap = null;
        String json = null;
        try {
            json = MmkvProvider2.getMmkv(sourceMapStoreName).decodeString(sourceMapStoreName, null);
            sourceMap = JSON.parseObject(json, new TypeReference<HashMap<String, String>>() {
            });
        } catch (Exception e) {
            ErrorInfo errorInfo = new ErrorInfo();
            errorInfo.json = json;
            errorInfo.message = StringDecoder.decode("");
            AdReporter2.reportObject(errorInfo);
        }

        final long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1729063341700L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return sourceMap;
    }

    public static void saveSourceMap(Map<String, String> rawMap) {
        final long startTime = System.currentTimeMillis();
        try {
            MMKV mmkv = MmkvProvider2.getMmkv(sourceMapStoreName);
            String encodeStr = JSON.toJSONString(rawMap);
            mmkv.encode(sourceMapStoreName, encodeStr);
        } catch (Exception ignored) {
        }
        final long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1729063341700L) {
            System.out.println((endTime - startTime) + "ms)");
        }
    }

    public static void saveAdShowStats(Catalog.Record data) {
        final long startTime = System.currentTimeMillis();
        AdConfigRepository.saveAdStats(data);
        final long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1729063341700L) {
            System.out.println((endTime - startTime) + "ms)");
        }
    }

    public static void saveAdPositionShowStats(Catalog.Record data) {
        final long startTime = System.currentTimeMillis();
        AdConfigRepository.saveAdPositionStats(data);
        final long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1729063341700L) {
            System.out.println((endTime - startTime) + "ms)");
        }
    }

    public static void saveEncodedAdSourceIds(String adSourceIds) {
        final long startTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(adSourceIds)) {
            try {
                MMKV mmkv = MmkvProvider2.getMmkv(mainStoreName);
                String encrypt = StringEncryptor.encrypt(adSourceIds);
                mmkv.encode(adSourceIdsKey, encrypt);
            } catch (Exception ignored) {
            }
        }
        final long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1729063341700L) {
            System.out.println((endTime - startTime) + "ms)");
        }
    }

    public static Map<String, AdSourceIDConfig> loadAdSourceIdConfigs() {
        final long startTime = System.currentTimeMillis();
        Map<String, AdSourceIDConfig> configMap = new HashMap<>();

        try {
            List<AdSourceIDConfig> list = JSON.parseArray(MmkvProvider2.getMmkv(mainStoreName).decodeString(adSourceIdsKey), AdSourceIDConfig.class);
            if (list != null) {
                Iterator<AdSourceIDConfig> iterator = list.iterator();
                while (iterator.hasNext()) {
                    AdSourceIDConfig config = iterator.next();
                    if (config.platform != null) {
                        configMap.put(config.platform.toUpperCase(), config);
                    }
                }
            }
        } catch (Exception ignored) {
        }

        final long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1729063341700L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return configMap;
    }

    public static void savePositionShowCountStatsAsync(PositionShowCountStats data) {
        final long startTime = System.currentTimeMillis();
        AsyncRunner.execute(() -> {
            final long taskStartTime = System.currentTimeMillis();
            try {
                MMKV mmkv = MmkvProvider2.getMmkv(mainStoreName);
                String encodeStr = JSON.toJSONString(data);
                mmkv.encode(positionShowCountKey, encodeStr);
            } catch (Exception ignored) {
            }
            final long taskEndTime = System.currentTimeMillis();
            if ((taskEndTime - taskStartTime) > 1729063341700L) {
                System.out.println((taskEndTime - taskStartTime) + "ms)");
            }
        });
        final long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1729063341700L) {
            System.out.println((endTime - startTime) + "ms)");
        }
    }

    @NonNull
    public static PositionShowCountStats loadPositionShowCountStats() {
        final long startTime = System.currentTimeMillis();
        PositionShowCountStats stats = null;
        String json = null;

        try {
            json = MmkvProvider2.getMmkv(mainStoreName).decodeString(positionShowCountKey);
            if (!TextUtils.isEmpty(json)) {
                stats = JSON.parseObject(json, PositionShowCountStats.class);
            }
        } catch (Exception e) {
            ErrorInfo errorInfo = new ErrorInfo();
            errorInfo.json = json;
            errorInfo.message = StringDecoder.decode("");
            AdReporter2.reportObject(errorInfo);
        }

        if (stats == null) {
            stats = new PositionShowCountStats();
            stats.creationTime = System.currentTimeMillis();
            stats.adPositionCurrentShowCountMap = new ConcurrentHashMap<>();
        }

        if (stats.adPositionCurrentShowCountMap == null) {
            stats.adPositionCurrentShowCountMap = new ConcurrentHashMap<>();
        }

        final long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1729063341700L) {
            System.out.println((endTime - startTime) + "ms)");
        }

        return stats;
    }

    public static TypeShowCountStats loadTypeShowCountStats() {
        final long startTime = System.currentTimeMillis();
        TypeShowCountStats stats = null;
        String json = null;

        try {
            json = MmkvProvider2.getMmkv(mainStoreName).decodeString(typeShowCountKey);
            stats = JSON.parseObject(json, TypeShowCountStats.class);
        } catch (Exception e) {
            ErrorInfo errorInfo = new ErrorInfo();
            errorInfo.json = json;
            errorInfo.message = StringDecoder.decode("");
            AdReporter2.reportObject(errorInfo);
        }

        if (stats == null) {
            stats = new TypeShowCountStats();
            stats.creationTime = System.currentTimeMillis();
            stats.todayTypeShowCountMap = new ConcurrentHashMap<>();
            stats.totalTypeShowCountMap = new ConcurrentHashMap<>();
            stats.todayTypeShowCountMapExcluded = new ConcurrentHashMap<>();
        }

        if (stats.todayTypeShowCountMap == null) {
            stats.todayTypeShowCountMap = new ConcurrentHashMap<>();
        }

        if (stats.totalTypeShowCountMap == null) {
            stats.totalTypeShowCountMap = new ConcurrentHashMap<>();
        }

        if (stats.todayTypeShowCountMapExcluded == null) {
            stats.todayTypeShowCountMapExcluded = new ConcurrentHashMap<>();
        }
        final long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1729063341700L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return stats;
    }

    public static void saveTypeShowCountStatsAsync(TypeShowCountStats data) {
        final long startTime = System.currentTimeMillis();
        AsyncRunner.execute(() -> {
            final long taskStartTime = System.currentTimeMillis();
            try {
                MMKV mmkv = MmkvProvider2.getMmkv(mainStoreName);
                mmkv.encode(typeShowCountKey, JSON.toJSONString(data));
            } catch (Exception ignored) {
            }
            final long taskEndTime = System.currentTimeMillis();
            if ((taskEndTime - taskStartTime) > 1729063341700L) {
                System.out.println((taskEndTime - taskStartTime) + "ms)");
            }
        });
        final long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1729063341700L) {
            System.out.println((endTime - startTime) + "ms)");
        }
    }

    public static SourceShowCountStats loadSourceShowCountStats() {
        final long startTime = System.currentTimeMillis();
        SourceShowCountStats stats = null;
        String json = null;
        try {
            json = MmkvProvider2.getMmkv(mainStoreName).decodeString(sourceShowCountKey);
            stats = JSON.parseObject(json, SourceShowCountStats.class);
        } catch (Exception e) {
            ErrorInfo errorInfo = new ErrorInfo();
            errorInfo.json = json;
            errorInfo.message = StringDecoder.decode("");
            AdReporter2.reportObject(errorInfo);
        }

        if (stats == null) {
            stats = new SourceShowCountStats();
            stats.creationTime = System.currentTimeMillis();
            stats.todaySourcesShowCountMap = new ConcurrentHashMap<>();
        }

        if (stats.todaySourcesShowCountMap == null) {
            stats.todaySourcesShowCountMap = new ConcurrentHashMap<>();
        }

        final long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1729063341700L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return stats;
    }

    public static void saveSourceShowCountStatsAsync(SourceShowCountStats data) {
        final long startTime = System.currentTimeMillis();
        AsyncRunner.execute(() -> {
            final long taskStartTime = System.currentTimeMillis();
            try {
                MMKV mmkv = MmkvProvider2.getMmkv(mainStoreName);
                String encodeStr = JSON.toJSONString(data);
                mmkv.encode(sourceShowCountKey, encodeStr);
            } catch (Exception ignored) {
            }
            final long taskEndTime = System.currentTimeMillis();
            if ((taskEndTime - taskStartTime) > 1729063341700L) {
                System.out.println((taskEndTime - taskStartTime) + "ms)");
            }
        });
        final long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1729063341700L) {
            System.out.println((endTime - startTime) + "ms)");
        }
    }

    public static void refreshUuid() {
        final long startTime = System.currentTimeMillis();
        refreshCachedUuid();
        final long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1729063341700L) {
            System.out.println((endTime - startTime) + "ms)");
        }
    }

    private static void refreshCachedUuid() {
        final long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(cachedUuid)) {
            cachedUuid = AdReporter2.getChannel();
            Logger2.info(StringDecoder.decode(""), StringDecoder.decode("") + cachedUuid);
        } else {
            Logger2.info(StringDecoder.decode(""), StringDecoder.decode(""));
        }

        final long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1729063341700L) {
            System.out.println((endTime - startTime) + "ms)");
        }
    }

    public static String getCachedUuid() {
        final long startTime = System.currentTimeMillis();
        final long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1729063341700L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return cachedUuid;
    }

    public static boolean isAdFeatureEnabled() {
        final long startTime = System.currentTimeMillis();
        boolean featureEnabled = AdConfigRepository.isFeatureEnabled();
        final long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1729063341700L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return featureEnabled;
    }

    public static class PositionShowCountStats {

        @JSONField(
                name = "creationTime"
        )
        public long creationTime;

        @JSONField(
                name = "adPositionCurrentShowCountMap"
        )
        public ConcurrentHashMap<String, Integer> adPositionCurrentShowCountMap;
    }

    public static class TypeShowCountStats {

        @JSONField(
                name = "creationTime"
        )
        public long creationTime;

        @JSONField(
                name = "todayTypeShowCountMap"
        )
        public ConcurrentHashMap<Integer, Integer> todayTypeShowCountMap;

        @JSONField(
                name = "totalTypeShowCountMap"
        )
        public ConcurrentHashMap<Integer, Integer> totalTypeShowCountMap;

        @JSONField(
                name = "todayTypeShowCountMapExcludeBingomobi"
        )
        public ConcurrentHashMap<Integer, Integer> todayTypeShowCountMapExcluded;
    }

    public static class SourceShowCountStats {

        @JSONField(
                name = "creationTime"
        )
        public long creationTime;

        @JSONField(
                name = "todaySourcesShowCountMap"
        )
        public ConcurrentHashMap<String, Integer> todaySourcesShowCountMap;
    }

    // 其它调用方按这些名字读缓存
    public static AdConfig getAdConfig() {
        return loadShowCountData();
    }

    public static PositionConfigBean get(String positionId) {
        return getPositionConfig(positionId);
    }

    public static HighEcpmPositionConfigBean getHighEcpmConfig() {
        return loadHighEcpmConfig();
    }
}
