package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 广告收益：累计广告展示的 ecpm，并按日缓存 ARPU
 */
public class TaskRunner implements AdStatsListener {

    /**
     * ecpm 值回调
     */
    public interface ValueCallback2 {
        void onResult(@NonNull BigDecimal value);
    }

    private static final String logTag = StringDecoder.decode("");
    private static final String ecpmKey = StringDecoder.decode("");
    private static final String lastDateKey = StringDecoder.decode("");
    private static final String revenueKey = StringDecoder.decode("");

    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
    private final MMKV mmkv;
    private int adShowCount = 0;
    private BigDecimal totalRevenue;
    private BigDecimal cacheDayRevenue;
    private String lastDate;

    // 使用静态内部类来实现单例模式
    public static class SingletonHolder {
        private static final TaskRunner instance = new TaskRunner();

        private SingletonHolder() {}

        public static TaskRunner getInstance() {
            long currentTimeMillis = System.currentTimeMillis();
            TaskRunner runner = instance;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341768L) {
                System.out.println(elapsed + "");
            }
            return runner;
        }
    }

    // 获取单例实例
    public static TaskRunner getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        TaskRunner runner = SingletonHolder.getInstance();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063341768L) {
            System.out.println(elapsed + "");
        }
        return runner;
    }

    private void recordRevenueValue(@NonNull final String revenueEvent, final double ecpm, @Nullable final RevenueCallback callback) {
        long currentTimeMillis = System.currentTimeMillis();
        reportEcpm(ecpm, (ecpmValue) -> {
            accumulateRevenue(revenueEvent, callback, ecpmValue);
        });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063341768L) {
            System.out.println(elapsed + "");
        }
    }

    private TaskRunner() {
        mmkv = MmkvHelper.getMmkv(StringDecoder.decode(""));
        String json = mmkv.getString(StringDecoder.decode(""), null);
        if (!TextUtils.isEmpty(json)) {
            RevenueSnapshot dot = JSON.parseObject(json, RevenueSnapshot.class);
            if (dot != null) {
                adShowCount = dot.currentAdShowCount;
                totalRevenue = new BigDecimal(dot.accumulativeEcpm);
                cacheDayRevenue = new BigDecimal(dot.accumulativeArpu);
                lastDate = dot.cacheDayArpu;
            }
        }
        if (totalRevenue == null) {
            totalRevenue = new BigDecimal(0);
        }
        if (cacheDayRevenue == null) {
            cacheDayRevenue = new BigDecimal(0);
        }
    }

    /**
     * 将 ecpm 转为 BigDecimal 后回调
     *
     * @param ecpm          广告 ecpm
     * @param valueCallback 价值回调
     */
    public void reportEcpm(double ecpm, @NonNull ValueCallback2 valueCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        valueCallback.onResult(BigDecimal.valueOf(ecpm));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063341768L) {
            System.out.println(elapsed + "");
        }
    }

    private boolean isToday() {
        long currentTimeMillis = System.currentTimeMillis();
        String lastCacheDate = mmkv.getString(lastDateKey, null);
        if (TextUtils.isEmpty(lastCacheDate)) {
            mmkv.putString(lastDateKey, dateFormat.format(System.currentTimeMillis()));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341768L) {
                System.out.println(elapsed + "");
            }
            return true;
        }
        boolean today = lastCacheDate.equals(dateFormat.format(System.currentTimeMillis()));
        if (!today) {
            mmkv.putString(lastDateKey, dateFormat.format(System.currentTimeMillis()));
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063341768L) {
            System.out.println(elapsed + "");
        }
        return today;
    }

    private void accumulateRevenue(@NonNull String revenueEvent, @Nullable RevenueCallback callback, BigDecimal ecpm) {
        long currentTimeMillis = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            BigDecimal cacheDayArpu;
            Logger2.info(logTag, StringDecoder.decode("") + revenueEvent);
            Logger2.info(logTag, StringDecoder.decode("") + ecpm);
            if (!isSameDay(lastDate)) {
                // 重置值
                adShowCount = 0;
                totalRevenue = new BigDecimal(0);
                cacheDayRevenue = new BigDecimal(0);
            }
            Logger2.info(logTag, StringDecoder.decode("") + adShowCount);
            Logger2.info(logTag, StringDecoder.decode("") + totalRevenue.toString());
            Logger2.info(logTag, StringDecoder.decode("") + cacheDayRevenue.toString());
            adShowCount++;
            totalRevenue = totalRevenue.add(ecpm);

            Logger2.info(logTag, StringDecoder.decode("") + adShowCount);
            Logger2.info(logTag, StringDecoder.decode("") + totalRevenue.toString());

            cacheDayArpu = totalRevenue.multiply(BigDecimal.valueOf(100))
                    .divide(BigDecimal.valueOf(1000), 3, RoundingMode.UP);
            Logger2.info(logTag, StringDecoder.decode("") + cacheDayArpu.toString());
            if (!isToday()) {
                // 不是同日，只记录日志
                Logger2.info(logTag, StringDecoder.decode(""));
            } else {
                // 是同日，ARPU 变化时回调
                Logger2.info(logTag, StringDecoder.decode(""));
                if (cacheDayArpu.compareTo(cacheDayRevenue) != 0) {
                    Logger2.info(logTag, StringDecoder.decode(""));
                    if (callback != null) {
                        callback.onArpuChanged(cacheDayArpu.toString());
                    }
                }
            }
            Logger2.info(logTag, StringDecoder.decode(""));
            cacheDayRevenue = cacheDayArpu;
            lastDate = dateFormat.format(System.currentTimeMillis());
            String data = RevenueSnapshot.toJsonString(adShowCount, totalRevenue.toString(),
                    cacheDayRevenue.toString(), lastDate);

            mmkv.putString(revenueKey, data);
        } finally {
            lock.writeLock().unlock();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341768L) {
                System.out.println(elapsed + "");
            }
        }
    }

    private boolean isSameDay(String last) {
        long currentTimeMillis = System.currentTimeMillis();
        if (TextUtils.isEmpty(last)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341768L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        boolean sameDay = last.equals(dateFormat.format(System.currentTimeMillis()));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063341768L) {
            System.out.println(elapsed + "");
        }
        return sameDay;
    }

    @Override
    public void onAdShow(@Nullable AdLoader ad, @Nullable final RevenueCallback callback) {
        long currentTimeMillis = System.currentTimeMillis();
        if (ad == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341768L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        recordRevenueValue(ad.getAdPositionId(), ad.getEcpm(), callback);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063341768L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void onAdDismiss(@Nullable RevenueCallback callback) {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063341768L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public int getPriority() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063341768L) {
            System.out.println(elapsed + "");
        }
        return 10;
    }

    /**
     * @return 缓存当日广告收益数据
     */
    @NonNull
    public BigDecimal getCacheDayRevenue() {
        long currentTimeMillis = System.currentTimeMillis();
        BigDecimal bigDecimal = cacheDayRevenue;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063341768L) {
            System.out.println(elapsed + "");
        }
        return bigDecimal;
    }


    /**
     * 广告 Dot
     */
    public static class RevenueSnapshot {
        @JSONField(name = "currentAdShowCount")
        public int currentAdShowCount;
        @JSONField(name = "accumulativeEcpm")
        public String accumulativeEcpm;
        @JSONField(name = "accumulativeARPU")
        public String accumulativeArpu;
        /**
         * 当日累计 ARPU
         */
        @JSONField(name = "cacheDayARPU")
        public String cacheDayArpu;

        private RevenueSnapshot() {
            // 防止被其他类调用
        }

        public static String toJsonString(int currentAdShowCount, String accumulativeEcpm, String accumulativeArpu, String cacheDayArpu) {
            long currentTimeMillis = System.currentTimeMillis();
            RevenueSnapshot dot = new RevenueSnapshot();
            dot.currentAdShowCount = currentAdShowCount;
            dot.accumulativeEcpm = accumulativeEcpm;
            dot.accumulativeArpu = accumulativeArpu;
            dot.cacheDayArpu = cacheDayArpu;
            String jSONString = JSON.toJSONString(dot);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063341767L) {
                System.out.println(elapsed + "");
            }
            return jSONString;
        }
    }

    public void calculateEcpm(double ecpm, @NonNull ValueCallback2 valueCallback) {
        reportEcpm(ecpm, valueCallback);
    }
}
