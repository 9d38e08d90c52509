/*
 * Maps a position config item's ad type number to the loader class that serves it, passing the
 * same six arguments to each. Several numbers share one loader, and numbers not listed, such as
 * 16, give null, so callers must handle a missing loader.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 快手加载器工厂（广告类型编号与穿山甲相同）
 */
public class KuaishouAdAdapter implements AdAdapter {
    @Override
    public AdLoader createAdLoader(Context context, AdRequestParams params, PositionConfigBean.PositionConfigItem item,
                                   AdListener2 listener, AdContainer container, String positionId) {
        // For example, an item of type 21 gets the same interstitial loader as type 3, and type 29
        // the same feed loader as type 1.
        switch (item.getAdType()) {
            case 2:
            case 6:
                return new RewardVideoAdWrapper(context, params, item, listener, container, positionId);
            case 3:
            case 21:
                return new KsInterstitialAdController(context, params, item, listener, container, positionId);
            case 5:
            case 25:
            case 26:
                return new KsFullScreenVideoAdAdapter(context, params, item, listener, container, positionId);
            case 27:
                return new FullScreenVideoLoader(context, params, item, listener, container, positionId);
            case 7:
                return new KsSplashAd(context, params, item, listener, container, positionId);
            case 8:
            case 17:
                return new DrawAdPresenter(context, params, item, listener, container, positionId);
            case 12:
                return new KsNativeAdLoader(context, params, item, listener, container, positionId);
            case 1:
            case 4:
            case 20:
            case 29:
                return new KsFeedAdLoader(context, params, item, listener, container, positionId);
            default:
                // Unlisted types get no loader.
                return null;
        }
    }
}
