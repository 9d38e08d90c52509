package unnamed;

import androidx.annotation.Nullable;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告收益与展示统计：加载、展示、关闭时更新，结果回调给调用方。
 */
public interface AdStatsListener {
    /** 统计结果：次数、当前 eCPM、当日 ARPU，调用方按需覆写 */
    interface RevenueCallback {
        default void onResult(String result) {
        }

        default void onEcpmChanged(String ecpm) {
        }

        default void onArpuChanged(String arpu) {
        }
    }

    // 各统计只覆写关心的事件；加载时计数，展示时记收益，关闭时刷新统计。

    default int getAdTypeId() {
        return 0;
    }

    default int getPriority() {
        return 0;
    }

    /**
     * Does nothing by default; onAdLoad reaches it, so a statistic that counts loads overrides
     * this.
     */
    default void incrementAndSave(AdStatsListener.RevenueCallback revenueCallback) {
    }

    /**
     * The callback may be null here, so an onStatsUpdated override has to check it.
     */
    default void onAdDismiss(@Nullable RevenueCallback callback) {
        onStatsUpdated(callback);
    }

    /**
     * An override of onAdLoad that does not call incrementAndSave skips the load count.
     */
    default void onAdLoad(AdLoader adLoader, AdStatsListener.RevenueCallback revenueCallback) {
        incrementAndSave(revenueCallback);
    }

    default void onAdRevenue(AdLoader adLoader, RevenueCallback callback) {
    }

    /**
     * Both arguments may be null and are passed on unchanged to onAdRevenue.
     */
    default void onAdShow(@Nullable AdLoader ad, @Nullable RevenueCallback callback) {
        onAdRevenue(ad, callback);
    }

    default void onStatsUpdated(RevenueCallback callback) {
    }
}
