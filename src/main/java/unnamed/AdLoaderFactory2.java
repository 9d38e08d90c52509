package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory2 {
    public static AdLoader createAdLoader(Context context, AdRequestParams adRequestParams, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener, AdContainer oldAdContainer, String posId) {
        long startLoadTime = System.currentTimeMillis();
        AdLoader adLoader = null;
        String platformId = adRequestParams != null ? adRequestParams.getPlatform() : "";
        int adType = positionConfigItem != null ? positionConfigItem.getAdType() : -1;
        if (platformId.equals(StringDecoder.decode("dGF8"))) {
            switch (adType) {
                case 1:
                    adLoader = new BannerAdLoader(context, adRequestParams, positionConfigItem, adListener, oldAdContainer, posId);
                    break;
                case 2:
                    adLoader = new RewardVideoAdController(context, adRequestParams, positionConfigItem, adListener, oldAdContainer, posId);
                    break;
                case 4:
                    adLoader = new FeedAdProvider(context, adRequestParams, positionConfigItem, adListener, oldAdContainer, posId);
                    break;
                case 5:
                    adLoader = new TtFullScreenVideoAdapter(context, adRequestParams, positionConfigItem, adListener, oldAdContainer, posId);
                    break;
                case 6:
                    adLoader = new RewardAdLoader(context, adRequestParams, positionConfigItem, adListener, oldAdContainer, posId);
                    break;
                case 7:
                    adLoader = new CsjSplashAdLoader(context, adRequestParams, positionConfigItem, adListener, oldAdContainer, posId);
                    break;
                case 8:
                    adLoader = new DrawFeedAdLoader(context, adRequestParams, positionConfigItem, adListener, oldAdContainer, posId);
                    break;
                case 12:
                    adLoader = new CardAdLoader(context, adRequestParams, positionConfigItem, adListener, oldAdContainer, posId);
                    break;
                case 15:
                    adLoader = new VideoAdLoader(context, adRequestParams, positionConfigItem, adListener, oldAdContainer, posId);
                    break;
                case 16:
                    adLoader = new IconAdLoader(context, adRequestParams, positionConfigItem, adListener, oldAdContainer, posId);
                    break;
                case 17:
                    adLoader = new ExpressDrawAd(context, adRequestParams, positionConfigItem, adListener, oldAdContainer, posId);
                    break;
                case 20:
                    adLoader = new BannerExpressAd(context, adRequestParams, positionConfigItem, adListener, oldAdContainer, posId);
                    break;
                case 21:
                    adLoader = new PopupAdLoader(context, adRequestParams, positionConfigItem, adListener, oldAdContainer, posId);
                    break;
                case 22:
                    adLoader = new FloatAdLoader(context, adRequestParams, positionConfigItem, adListener, oldAdContainer, posId);
                    break;
                case 23:
                    adLoader = new ShakeAdLoader(context, adRequestParams, positionConfigItem, adListener, oldAdContainer, posId);
                    break;
                case 25:
                    adLoader = new PangleFullScreenVideoAd(context, adRequestParams, positionConfigItem, adListener, oldAdContainer, posId);
                    break;
                case 26:
                    adLoader = new FullScreenVideoAdapter(context, adRequestParams, positionConfigItem, adListener, oldAdContainer, posId);
                    break;
                case 27:
                    adLoader = new RewardVideoAd2(context, adRequestParams, positionConfigItem, adListener, oldAdContainer, posId);
                    break;
                case 29:
                    adLoader = new FeedNativeAd(context, adRequestParams, positionConfigItem, adListener, oldAdContainer, posId);
                    break;
                default:
                    break;
            }
        }
        long costMillis = System.currentTimeMillis() - startLoadTime;
        if (costMillis > 1729063334674L) {
            System.out.println(costMillis+"ms)");
        }
        return adLoader;
    }
}
