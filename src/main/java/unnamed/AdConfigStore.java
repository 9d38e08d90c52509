/*
 * Keeps the high-price pool config in a static field in front of PositionConfigCache, while the
 * pool config is read from that cache on every call.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;

/**
 * 高价广告池配置的存取
 */
public class AdConfigStore {
    private static HighEcpmPositionConfigBean highEcpmConfig;

    public static HighEcpmPositionConfigBean getHighEcpmConfig() {
        // A null load leaves the field null, so the next call loads again.
        if (highEcpmConfig == null) {
            highEcpmConfig = PositionConfigCache.loadHighEcpmConfig();
        }
        return highEcpmConfig;
    }

    /** 广告池规则（全局广告配置里的池项） */
    public static AdConfig getPoolConfig() {
        return PositionConfigCache.loadShowCountData();
    }

    public static void saveHighEcpmConfig(HighEcpmPositionConfigBean bean) {
        highEcpmConfig = bean;
        PositionConfigCache.saveHighEcpmConfig(bean);
    }
}
