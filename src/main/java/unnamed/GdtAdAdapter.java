/*
 * Picks the loader class for an ad position from its ad type code.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 优量汇加载器工厂（广告类型编号与穿山甲相同）
 */
public class GdtAdAdapter implements AdAdapter {
    @Override
    public AdLoader createAdLoader(Context context, AdRequestParams params, PositionConfigBean.PositionConfigItem item,
                                   AdListener2 listener, AdContainer container, String positionId) {
        // item must be non-null, since its type is read first. Each listed code picks one loader,
        // e.g. 21 gives GdtInterstitialAdapter and 12 gives GdtNativeExpressAd. Any other code,
        // such as 7, returns null, so callers must cope with a missing loader.
        switch (item.getAdType()) {
            case 2:
            case 6:
            case 27:
                return new RewardVideoAdapter2(context, params, item, listener, container, positionId);
            case 3:
            case 21:
                return new GdtInterstitialAdapter(context, params, item, listener, container, positionId);
            case 5:
            case 25:
            case 26:
                return new InterstitialVideoAd(context, params, item, listener, container, positionId);
            case 1:
            case 4:
            case 12:
            case 20:
            case 29:
                return new GdtNativeExpressAd(context, params, item, listener, container, positionId);
            default:
                return null;
        }
    }
}
