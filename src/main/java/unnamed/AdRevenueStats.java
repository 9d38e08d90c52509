package unnamed;

import android.text.TextUtils;
import android.text.format.DateUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 负责上报广告变现统计 <br>
 * 统计数据会存到 MMKV 一个专门的 store file 中。 <br>
 */
public class AdRevenueStats implements AdStatsListener {

    private static final String TAG = StringCipher.decode("");

    /**
     * MMKV key
     */
    private static final String KEY = StringCipher.decode("");

    /**
     * 读写锁
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    private final MMKV store;

    /**
     * 当前广告展示次数
     */
    private int showCount;

    /**
     * 累计ecpm值
     */
    private BigDecimal totalEcpm;

    /**
     * ARPU 值
     */
    private BigDecimal arpu;

    public AdRevenueStats() {
        this.showCount = 0;
        this.store = MmkvProvider.get(StringCipher.decode(""));
        String jsonStr = store.decodeString(StringCipher.decode(""), null);
        if (!TextUtils.isEmpty(jsonStr)) {
            RevenueRecord revenueRecord = JSON.parseObject(jsonStr, RevenueRecord.class);
            if (revenueRecord != null) {
                this.showCount = revenueRecord.adShowCount;
                this.totalEcpm = new BigDecimal(revenueRecord.accumulativeEcpm);
                this.arpu = new BigDecimal(revenueRecord.accumulativeArpu);
            }
        }
        if (this.totalEcpm == null) {
            this.totalEcpm = new BigDecimal(0);
        }
        if (this.arpu == null) {
            this.arpu = new BigDecimal(0);
        }
    }

    /**
     * 计算并记录广告的ECPM
     *
     * @param accountService 用户服务
     * @param callback       变现回调
     * @param totalECPM      广告的总收益
     */
    private void recordAdEcpm(String adType, AccountService accountService, RevenueCallback callback, BigDecimal totalECPM) {
        lock.writeLock().lock();
        try {

            // log
            Logger.log(TAG, StringCipher.decode("") + adType);
            Logger.log(TAG, StringCipher.decode("") + totalECPM);
            Logger.log(TAG, StringCipher.decode("") + showCount);
            Logger.log(TAG, StringCipher.decode("") + totalEcpm.toString());
            Logger.log(TAG, StringCipher.decode("") + arpu.toString());

            // 累加展示次数和ecpm
            showCount += 1;
            totalEcpm = totalEcpm.add(totalECPM);
            Logger.log(TAG, StringCipher.decode("") + showCount);
            Logger.log(TAG, StringCipher.decode("") + totalEcpm.toString());

            // 重算ecpm和ARPU
            BigDecimal ecpmBigDecimal = totalEcpm.multiply(BigDecimal.valueOf(100)).divide(BigDecimal.valueOf(1000), 3, RoundingMode.UP);
            // 进一法保留三位小数
            Logger.log(TAG, StringCipher.decode("") + ecpmBigDecimal.toString());

            if (accountService != null) {
                // 查询用户的注册时间
                long createTime = accountService.getCreateTime();
                // 24小时内的新用户
                if (System.currentTimeMillis() - createTime <= DateUtils.DAY_IN_MILLIS) {
                    if (ecpmBigDecimal.compareTo(arpu) != 0) {
                        Logger.log(TAG, StringCipher.decode(""));
                        if (callback != null) {
                            callback.onEcpmChanged(ecpmBigDecimal.toString());
                        }
                    }
                }
                // 超过24小时的老用户
                else {
                    Logger.log(TAG, StringCipher.decode(""));
                }

            }

            Logger.log(TAG, StringCipher.decode(""));
            arpu = ecpmBigDecimal;

            String newRecordStr = RevenueRecord.toJson(showCount, totalEcpm.toString(), arpu.toString());

            store.encode(KEY, newRecordStr);

        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * 计算广告的ECPM
     *
     * @param adType   广告类型
     * @param ecpm     广告的总收益
     * @param callback 变现回调
     */
    private void reportAdRevenue(String adType, double ecpm, RevenueCallback callback) {
        AccountService accountService = ServiceLocator.getService(AccountService.class);

        if (accountService != null) {
            // 查询用户的注册时间
            long createTime = accountService.getCreateTime();
            // 超过24小时的老用户
            if (System.currentTimeMillis() - createTime > DateUtils.DAY_IN_MILLIS) {
                Logger.log(TAG, StringCipher.decode(""));
                return;
            }
        }

        TaskRunner.getInstance().calculateEcpm(ecpm, totalECPM -> recordAdEcpm(adType, accountService, callback, totalECPM));
    }

    @Override
    public void onAdRevenue(AdLoader adLoader, RevenueCallback callback) {
        reportAdRevenue(String.valueOf(adLoader.getAdType()), adLoader.getEcpm(), callback);
    }

    @Override
    public int getAdTypeId() {
        return 10029;
    }

    @Override
    public void onStatsUpdated(RevenueCallback callback) {
        // no op
    }

    public static class RevenueRecord {

        @JSONField(name = "currentAdShowCount")
        public int adShowCount;

        @JSONField(name = "accumulativeEcpm")
        public String accumulativeEcpm;

        @JSONField(name = "accumulativeARPU")
        public String accumulativeArpu;

        private RevenueRecord() {
        }

        public static String toJson(int showCount, String totalEcpm, String arpu) {
            RevenueRecord revenueRecord = new RevenueRecord();
            revenueRecord.adShowCount = showCount;
            revenueRecord.accumulativeEcpm = totalEcpm;
            revenueRecord.accumulativeArpu = arpu;

            return JSON.toJSONString(revenueRecord);
        }

    }

}
