package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * 全屏视频广告
 */
public class FullScreenVideoAdAdapter extends BaseBiddingLoader {

    private FullScreenVideoAd fullScreenVideoAd;

    public FullScreenVideoAdAdapter(Context context, AdRequestParams adRequestParams,
                                    PositionConfigBean.PositionConfigItem positionConfigItem,
                                    AdListener2 splashAdListener, AdContainer adContainer,
                                    String appPosId) {
        super(context, adRequestParams, positionConfigItem, splashAdListener, adContainer, appPosId);
    }

    @Override
    public boolean isBiddingEnabled() {
        return super.isBiddingEnabled();
    }

    @Override
    public void loadAd() {
        fullScreenVideoAd = new FullScreenVideoAd(context, adPlaceId, new FullScreenVideoAd.FullScreenVideoAdListener() {

            @Override
            public void onAdShow() {
                Logger2.i(logTag, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdShowed();
                }
            }

            @Override
            public void onAdClick() {
                Logger2.i(logTag, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onAdClose(float playScale) {
                Logger2.i(logTag, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onAdFailed(String reason) {
                Logger2.e(logTag, StringDecoder.decode("") + reason);
                onLoadFailed(reason);
                loadNext();
            }

            @Override
            public void onAdLoaded() {
                Logger2.i(logTag, StringDecoder.decode(""));
                // 广告加载成功回调
            }

            @Override
            public void onAdSkip(float playScale) {
                Logger2.i(logTag, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onSkippedVideo();
                }
            }

            @Override
            public void playCompletion() {
                Logger2.i(logTag, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onVideoFinish();
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                Logger2.i(logTag, StringDecoder.decode(""));
                //通知核心sdk，媒体广告加载完成
                if (isFixedType()) {
                    double ecpmLevel = parsePriceRatio(fullScreenVideoAd.getECPMLevel());
                    applyEcpm(ecpmLevel);
                }
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                Logger2.e(logTag, StringDecoder.decode(""));
                onLoadFailed(StringDecoder.decode(""));
                loadNext();
            }
        }, false);

        fullScreenVideoAd.setRequestParameters(buildRequestParameters().build());
        fullScreenVideoAd.setAppSid(SdkManager.getConfig().getBaiduAppSid());  // 百度appSid
        fullScreenVideoAd.load();
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FULL_VIDEO;
    }

    @Override
    public void showAd(Activity activity) {
        fullScreenVideoAd.show();
    }

    @Override
    public Object getAdObject() {
        return fullScreenVideoAd;
    }

    @Override
    public Object resolveAdObject() throws Throwable {
        final Object global = ReflectUtils.reflect(fullScreenVideoAd)
                .field(StringDecoder.decode("")).get();
        return ReflectUtils.reflect(global)
                .field(StringDecoder.decode("")).get();
    }
}
