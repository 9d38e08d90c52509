/*
 * Picks the loader class for an ad from the type number on its position item. Several type numbers
 * share a class where they load alike.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 百度加载器工厂（广告类型编号与穿山甲相同）
 */
public class BaiduAdAdapter implements AdAdapter {
    @Override
    public AdLoader createAdLoader(Context context, AdRequestParams params, PositionConfigBean.PositionConfigItem item,
                                   AdListener2 listener, AdContainer container, String positionId) {
        // Types 2 and 27 become reward video sources and 6 a reward video adapter. Types 5, 25 and
        // 26 become full-screen video and 7 a splash. Types 1/20, 4, 12 and 29 each map to one of
        // the feed loaders.
        switch (item.getAdType()) {
            case 2:
            case 27:
                return new RewardVideoSource(context, params, item, listener, container, positionId);
            case 6:
                return new RewardVideoAdapter(context, params, item, listener, container, positionId);
            case 5:
            case 25:
            case 26:
                return new FullScreenVideoAdAdapter(context, params, item, listener, container, positionId);
            case 7:
                return new BaiduSplashSource(context, params, item, listener, container, positionId);
            case 1:
            case 20:
                return new BaiduFeedAd(context, params, item, listener, container, positionId);
            case 4:
                return new BaiduFeedAd2(context, params, item, listener, container, positionId);
            case 12:
                return new BaiduFeedAd3(context, params, item, listener, container, positionId);
            case 29:
                return new BaiduFeedAdAdapter(context, params, item, listener, container, positionId);
            // Any type not listed, such as 3, gives null and so no loader.
            default:
                return null;
        }
    }
}
