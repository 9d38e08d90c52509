/*
 * Provides static pass-throughs to PositionConfigCache for registering position ids, reading a
 * cached config, saving a config and putting one into memory. Each method hands its arguments over
 * unchanged.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 广告位配置的缓存（磁盘与内存）
 */
public class AdPositionLoader {
    public static void addPositionId(String positionId) {
        PositionConfigCache.addPositionId(positionId);
    }

    public static PositionConfigBean loadConfigFromCache(String positionId) {
        return PositionConfigCache.getPositionConfig(positionId);
    }

    public static void saveConfigToCache(String positionId, PositionConfigBean bean) {
        PositionConfigCache.savePositionConfig(positionId, bean);
    }

    public static void pushConfigToMemory(String positionId, PositionConfigBean bean) {
        PositionConfigCache.putMemoryPositionConfig(positionId, bean);
    }
}
