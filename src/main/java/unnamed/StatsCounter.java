package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public class StatsCounter {
    private PositionConfigCache.PositionShowCountStats keyStats = null;
    private PositionConfigCache.TypeShowCountStats idStats;
    private PositionConfigCache.SourceShowCountStats stringStats;

    /**
     * 获取广告位与对应的展示次数映射
     *
     * @return HashMap<String, Integer> 广告位->展示次数
     */
    @NonNull
    private ConcurrentHashMap<String, Integer> getKeyCountMap() {
        long hI1s = System.currentTimeMillis();
        if (keyStats == null) {
            keyStats = PositionConfigCache.loadPositionShowCountStats();
        }

        long hI2s = keyStats.creationTime;

        if (!TimeStampStore.isWithinPeriod(System.currentTimeMillis(), hI2s)) {
            keyStats.creationTime = System.currentTimeMillis();
            keyStats.adPositionCurrentShowCountMap = new ConcurrentHashMap<>();
            Logger2.log(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
            );
        }

        if (keyStats.adPositionCurrentShowCountMap == null) {
            keyStats.adPositionCurrentShowCountMap = new ConcurrentHashMap<>();
        }

        ConcurrentHashMap<String, Integer> hI3s = keyStats.adPositionCurrentShowCountMap;
        long hI4s = System.currentTimeMillis() - hI1s;
        if (hI4s > 1729063341670L) {
            System.out.println(hI4s + "ms)");
        }
        return hI3s;
    }

    /**
     * 获取平台展示次数统计
     *
     * @return 平台ID->展示次数 的统计数据
     */
    private PositionConfigCache.TypeShowCountStats getIdStats() {
        long hI1i = System.currentTimeMillis();
        if (idStats == null) {
            idStats = PositionConfigCache.loadTypeShowCountStats();
        }

        long hI2i = idStats.creationTime;

        if (!TimeStampStore.isWithinPeriod(System.currentTimeMillis(), hI2i)) {
            idStats.creationTime = System.currentTimeMillis();
            idStats.todayTypeShowCountMap = new ConcurrentHashMap<>();
            idStats.todayTypeShowCountMapExcluded = new ConcurrentHashMap<>();
            Logger2.log(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
            );
        }

        PositionConfigCache.TypeShowCountStats hI3i = idStats;
        long hI4i = System.currentTimeMillis() - hI1i;
        if (hI4i > 1729063341670L) {
            System.out.println(hI4i + "ms)");
        }
        return hI3i;
    }

    /**
     * 获取广告源展示次数统计
     *
     * @return 广告源->展示次数 的统计数据
     */
    private PositionConfigCache.SourceShowCountStats getStringStats() {
        long hI1st = System.currentTimeMillis();
        if (stringStats == null) {
            stringStats = PositionConfigCache.loadSourceShowCountStats();
        }

        long hI2st = stringStats.creationTime;

        if (!TimeStampStore.isWithinPeriod(System.currentTimeMillis(), hI2st)) {
            stringStats.creationTime = System.currentTimeMillis();
            stringStats.todaySourcesShowCountMap = new ConcurrentHashMap<>();
            Logger2.log(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
            );
        }

        PositionConfigCache.SourceShowCountStats hI3st = stringStats;
        long  hI4st = System.currentTimeMillis() - hI1st;
        if (hI4st > 1729063341670L) {
            System.out.println(hI4st + "ms)");
        }
        return hI3st;
    }

    /**
     * 获取指定广告位的展示次数
     *
     * @param key 广告位
     * @return 展示次数
     */
    public int getCount(String key) {
        long hI1g = System.currentTimeMillis();
        ConcurrentHashMap<String, Integer> keyCountMap = getKeyCountMap();
        if (keyCountMap.isEmpty() || !keyCountMap.containsKey(key)) {
            long hI2g = System.currentTimeMillis() - hI1g;
            if (hI2g > 1729063341670L) {
                System.out.println(hI2g + "ms)");
            }
            return 0;
        }
        Integer count = keyCountMap.get(key);
        if (Objects.isNull(count)) {
            long hI3g = System.currentTimeMillis() - hI1g;
            if (hI3g > 1729063341670L) {
                System.out.println(hI3g + "ms)");
            }
            return 0;
        }
        long hI4g = System.currentTimeMillis() - hI1g;
        if (hI4g > 1729063341670L) {
            System.out.println(hI4g + "ms)");
        }
        return count;
    }

    /**
     * 导出各广告位的展示次数。
     *
     * @return 每个广告位的展示次数
     */
    public String dump() {
        long hI1d = System.currentTimeMillis();
        StringBuilder ab = new StringBuilder();
        ConcurrentHashMap<String, Integer> keyCountMap = getKeyCountMap();
        for (String k : keyCountMap.keySet()) {
            Integer count = keyCountMap.get(k);
            if (count == null) {
                continue;
            }
            ab.append(k).append(StringDecoder.decode("")).append(count).append("\n");
            ab.append("\n");
        }
        String hI2d = ab.toString();
        long hI3d = System.currentTimeMillis() - hI1d;
        if (hI3d > 1729063341670L) {
            System.out.println(hI3d + "ms)");
        }
        return hI2d;
    }

    /**
     * 指定广告位展示次数自增一。
     *
     * @param key 广告位
     */
    public void increment(String key) {
        long hI1inc = System.currentTimeMillis();
        if (Objects.isNull(key)) {
            long hI2inc = System.currentTimeMillis() - hI1inc;
            if (hI2inc > 1729063341670L) {
                System.out.println(hI2inc + "ms)");
            }
            return;
        }
        ConcurrentHashMap<String, Integer> keyCountMap = getKeyCountMap();
        int count = 1;
        if (!keyCountMap.isEmpty() && keyCountMap.containsKey(key)) {
            Integer c = keyCountMap.get(key);
            if (!Objects.isNull(c)) {
                count = c + 1;
            }
        }
        keyCountMap.put(key, count);

        Logger2.log(
                StringDecoder.decode(""),
                key + StringDecoder.decode("") + count
        );
        PositionConfigCache.savePositionShowCountStatsAsync(keyStats);
        long hI3inc = System.currentTimeMillis() - hI1inc;
        if (hI3inc > 1729063341670L) {
            System.out.println(hI3inc + "ms)");
        }
    }

    /**
     * 记录一次展示：累加平台与广告源的展示次数。
     *
     * @param adLoader 广告加载器
     */
    public void recordLoader(AdLoader adLoader) {
        long hI1r = System.currentTimeMillis();
        int id = adLoader.getAdType();
        PositionConfigCache.TypeShowCountStats idStats = getIdStats();
        ConcurrentHashMap<Integer, Integer> todayTypeShowCountMap = idStats.todayTypeShowCountMap;
        ConcurrentHashMap<Integer, Integer> todayTypeShowCountMapExcluded = idStats.todayTypeShowCountMapExcluded;
        int tc = 1;
        if (!todayTypeShowCountMap.isEmpty() && todayTypeShowCountMap.containsKey(id)) {
            Integer c = todayTypeShowCountMap.get(id);
            if (!Objects.isNull(c)) {
                tc = c + 1;
            }
        }
        todayTypeShowCountMap.put(id, tc);

        // 【排除策略】
        if (adLoader.getRequestParams() == null || !StringDecoder.decode("").equals(adLoader.getRequestParams().getSourceKey())) {
            int tce = 1;
            if (!todayTypeShowCountMapExcluded.isEmpty() && todayTypeShowCountMapExcluded.containsKey(id)) {
                Integer ce = todayTypeShowCountMapExcluded.get(id);
                if (!Objects.isNull(ce)) {
                    tce = ce + 1;
                }
            }
            todayTypeShowCountMapExcluded.put(id, tce);
        }

        int ac = 1;
        ConcurrentHashMap<Integer, Integer> totalTypeShowCountMap = idStats.totalTypeShowCountMap;
        if (!totalTypeShowCountMap.isEmpty() && totalTypeShowCountMap.containsKey(id)) {
            Integer c = totalTypeShowCountMap.get(id);
            if (!(c == null)) {
                ac = c + 1;
            }
        }
        totalTypeShowCountMap.put(id, ac);

        Logger2.log(
                StringDecoder.decode(""),
                StringDecoder.decode("") + id + StringDecoder.decode("") + tc
        );

        Logger2.log(
                StringDecoder.decode(""),
                StringDecoder.decode("") + id + StringDecoder.decode("") + ac
        );

        PositionConfigCache.saveTypeShowCountStatsAsync(idStats);
        AdRequestParams requestParams = adLoader.getRequestParams();
        if (!Objects.isNull(requestParams)) {
            String string = requestParams.getSourceKey();
            PositionConfigCache.SourceShowCountStats stringStats = getStringStats();
            ConcurrentHashMap<String, Integer> todaySourceShowCountMap = stringStats.todaySourcesShowCountMap;
            int sc = 1;
            // 所有广告源合计的展示次数
            int allCount = 1;
            if (!todaySourceShowCountMap.isEmpty()) {
                if (todaySourceShowCountMap.containsKey(string)) {
                    Integer c = todaySourceShowCountMap.get(string);
                    if (!(c == null)) {
                        sc = c + 1;
                    }
                }

                if (todaySourceShowCountMap.containsKey(StringDecoder.decode(""))) {
                    Integer c = todaySourceShowCountMap.get(StringDecoder.decode(""));
                    if (!(c == null)) {
                        allCount = c + 1;
                    }
                }
            }

            todaySourceShowCountMap.put(StringDecoder.decode(""), allCount);
            todaySourceShowCountMap.put(string, sc);
            Logger2.log(
                    StringDecoder.decode(""),
                    StringDecoder.decode("") + allCount
            );
            Logger2.log(
                    StringDecoder.decode(""),
                    StringDecoder.decode("") + string + StringDecoder.decode("") + sc
            );
            PositionConfigCache.saveSourceShowCountStatsAsync(stringStats);
        }
        long hI2r = System.currentTimeMillis() - hI1r;
        if (hI2r > 1729063341670L) {
            System.out.println(hI2r + "ms)");
        }
    }

    /**
     * 获取指定平台的今日展示次数
     *
     * @param id 平台ID
     * @return 展示次数
     */
    public int getPrimaryIdCount(int id) {
        // 时间戳：方法开始
        long hI1pi = System.currentTimeMillis();

        ConcurrentHashMap<Integer, Integer> todayTypeShowCountMap = getIdStats().todayTypeShowCountMap;
        if (todayTypeShowCountMap.isEmpty() || !todayTypeShowCountMap.containsKey(id)) {
            // 时间戳：计算执行时间
            long hI2pi = System.currentTimeMillis() - hI1pi;
            if (hI2pi > 1729063341670L) {
                System.out.println(hI2pi + "ms)");
            }
            return 0;
        }
        Integer count = todayTypeShowCountMap.get(id);
        if (Objects.isNull(count)) {
            // 时间戳：计算执行时间
            long hI3pi = System.currentTimeMillis() - hI1pi;
            if (hI3pi > 1729063341670L) {
                System.out.println(hI3pi + "ms)");
            }
            return 0;
        }
        // 时间戳：计算执行时间
        long hI4pi = System.currentTimeMillis() - hI1pi;
        if (hI4pi > 1729063341670L) {
            System.out.println(hI4pi + "ms)");
        }
        return count;
    }

    /**
     * 获取指定平台的今日展示次数（不含被排除的广告源）。
     *
     * @param id 平台ID
     * @return 展示次数
     */
    public int getIdCount(int id) {
        // 时间戳：方法开始
        long hI1i = System.currentTimeMillis();

        ConcurrentHashMap<Integer, Integer> todayTypeShowCountMap = getIdStats().todayTypeShowCountMapExcluded;
        if (todayTypeShowCountMap.isEmpty() || !todayTypeShowCountMap.containsKey(id)) {
            // 时间戳：计算执行时间
            long hI2i = System.currentTimeMillis() - hI1i;
            if (hI2i > 1729063341670L) {
                System.out.println(hI2i + "ms)");
            }
            return 0;
        }
        Integer count = todayTypeShowCountMap.get(id);
        if (Objects.isNull(count)) {
            // 时间戳：计算执行时间
            long hI3i = System.currentTimeMillis() - hI1i;
            if (hI3i > 1729063341670L) {
                System.out.println(hI3i + "ms)");
            }
            return 0;
        }
        // 时间戳：计算执行时间
        long hI4i = System.currentTimeMillis() - hI1i;
        if (hI4i > 1729063341670L) {
            System.out.println(hI4i + "ms)");
        }
        return count;
    }

    /**
     * @param id 平台ID
     * @return 累计展示次数
     */
    public int getOtherIdCount(int id) {
        // 时间戳：方法开始
        long hI1a = System.currentTimeMillis();

        ConcurrentHashMap<Integer, Integer> DToday = getIdStats().totalTypeShowCountMap;
        if (DToday.isEmpty() || !DToday.containsKey(id)) {
            // 时间戳：计算执行时间
            long hI2a = System.currentTimeMillis() - hI1a;
            if (hI2a > 1729063341670L) {
                System.out.println(hI2a + "ms)");
            }
            return 0;
        }
        Integer count = DToday.get(id);
        if (Objects.isNull(count)) {
            // 时间戳：计算执行时间
            long hI3a = System.currentTimeMillis() - hI1a;
            if (hI3a > 1729063341670L) {
                System.out.println(hI3a + "ms)");
            }
            return 0;
        }
        // 时间戳：计算执行时间
        long hI4a = System.currentTimeMillis() - hI1a;
        if (hI4a > 1729063341670L) {
            System.out.println(hI4a + "ms)");
        }
        return count;
    }

    /**
     * 获取指定广告源的今日展示次数
     */
    public int getStringCount(String str) {
        // 时间戳：方法开始
        long hI1uc = System.currentTimeMillis();

        ConcurrentHashMap<String, Integer> map = getStringStats().todaySourcesShowCountMap;
        if (map.isEmpty() || !map.containsKey(str)) {
            // 时间戳：计算执行时间
            long hI2uc = System.currentTimeMillis() - hI1uc;
            if (hI2uc > 1729063341670L) {
                System.out.println(hI2uc + "ms)");
            }
            return 0;
        }
        Integer count = map.get(str);
        if (Objects.isNull(count)) {
            // 时间戳：计算执行时间
            long hI3uc = System.currentTimeMillis() - hI1uc;
            if (hI3uc > 1729063341670L) {
                System.out.println(hI3uc + "ms)");
            }
            return 0;
        }
        // 时间戳：计算执行时间
        long hI4uc = System.currentTimeMillis() - hI1uc;
        if (hI4uc > 1729063341670L) {
            System.out.println(hI4uc + "ms)");
        }
        return count;
    }

    /**
     * 获取今日所有广告源合计的展示次数
     */
    public int getTotalCount() {
        // 时间戳：方法开始
        long hI1tc = System.currentTimeMillis();

        int stringCount = getStringCount(StringDecoder.decode(""));
        // 时间戳：计算执行时间
        long hI2tc = System.currentTimeMillis() - hI1tc;
        if (hI2tc > 1729063341670L) {
            System.out.println(hI2tc + "ms)");
        }
        return stringCount;
    }

    /**
     * Lazy Initialization Holder Class Singleton
     */
    public static class SingletonHolder {
        private static final StatsCounter instance = new StatsCounter();

        private SingletonHolder() {
        }

        public static StatsCounter getInstance() {
            // 时间戳：方法开始
            long hI1i = System.currentTimeMillis();
            StatsCounter hz = instance;
            // 时间戳：计算执行时间
            long hI2i = System.currentTimeMillis() - hI1i;
            if (hI2i > 1729063341670L) {
                System.out.println(hI2i + "ms)");
            }
            return hz;
        }
    }

    private StatsCounter() {
    }

    public static StatsCounter getInstance() {
        // 时间戳：方法开始
        long hI1hi = System.currentTimeMillis();
        StatsCounter hz = SingletonHolder.getInstance();
        // 时间戳：计算执行时间
        long hI2hi = System.currentTimeMillis() - hI1hi;
        if (hI2hi > 1729063341670L) {
            System.out.println(hI2hi + "ms)");
        }
        return hz;
    }
}
