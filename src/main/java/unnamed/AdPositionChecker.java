/*
 * Decides from the config's cache switch alone whether a position may use cached ads; a null
 * config always means no.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 广告位能否用缓存的广告：配置允许缓存
 */
public class AdPositionChecker {
    private static final AdPositionChecker INSTANCE = new AdPositionChecker();

    public static AdPositionChecker getInstance() {
        return INSTANCE;
    }

    public boolean isAllowedForPosition(String positionId, PositionConfigBean config) {
        return config != null && config.isEnableCache();
    }
}
