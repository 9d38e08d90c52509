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

    int getAdTypeId();

    int getPriority();

    void incrementAndSave(AdStatsListener.RevenueCallback revenueCallback);

    void onAdDismiss(@Nullable RevenueCallback callback);

    void onAdLoad(AdLoader adLoader, AdStatsListener.RevenueCallback revenueCallback);

    void onAdRevenue(AdLoader adLoader, RevenueCallback callback);

    void onAdShow(@Nullable AdLoader ad, @Nullable RevenueCallback callback);

    void onStatsUpdated(RevenueCallback callback);
}
