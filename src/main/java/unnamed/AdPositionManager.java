/*
 * Fronts high eCPM pool handling. Fetching configs goes through AdPositionConfigManager bound to
 * the SDK application, while the pool check and loading calls go to the AdConfigManager2
 * singleton. isHighEcpmEnabled is decided locally.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 高价广告池（由 {@link AdConfigManager2} 管理）：配置获取、能否使用、按池加载
 */
public class AdPositionManager {
    private static final AdPositionManager INSTANCE = new AdPositionManager();

    public static AdPositionManager getInstance() {
        return INSTANCE;
    }

    public void fetchHighEcpmConfigs(BidCallback<HighEcpmPositionConfigBean> callback) {
        AdPositionConfigManager.getInstance(SdkManager.getApplication()).loadHighEcpmConfig(callback);
    }

    public boolean isHighEcpmEnabled(HighEcpmPositionConfigBean config) {
        // Needs a non-null config holding at least one pool config; a config whose poolConfigs is
        // an empty list counts as disabled, the same as a null one.
        return config != null && config.poolConfigs != null && !config.poolConfigs.isEmpty();
    }

    public boolean isPoolAllowed(String positionId, PositionConfigBean config) {
        return AdConfigManager2.getInstance().isPoolAllowed(positionId, config);
    }

    public void loadAdPool(String positionType, String poolId) {
        AdConfigManager2.getInstance().loadAdPool(positionType, poolId);
    }

    public void loadPositions(int maxCount) {
        AdConfigManager2.getInstance().loadPositions(maxCount);
    }
}
