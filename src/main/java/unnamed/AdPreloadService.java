package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;

/**
 * 高价广告池配置的请求（由 {@link AdPositionConfigManager} 发出）
 */
public class AdPreloadService {
    private final AdPositionConfigManager manager;

    private AdPreloadService(Context context) {
        manager = AdPositionConfigManager.getInstance(context);
    }

    public static AdPreloadService getInstance(Context context) {
        return new AdPreloadService(context);
    }

    public void loadHighEcpmConfig(PreloadCallback<HighEcpmPositionConfigBean> callback) {
        manager.loadHighEcpmConfig(new BidCallback<HighEcpmPositionConfigBean>() {
            @Override
            public void onSuccess(HighEcpmPositionConfigBean result) {
                callback.onSuccess(result);
            }

            @Override
            public void onFail(String errorMsg) {
                callback.onFail(errorMsg);
            }
        });
    }
}
