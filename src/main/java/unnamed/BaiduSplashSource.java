package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class BaiduSplashSource extends BaseBiddingLoader {

    private SplashAd splashAd;

    public BaiduSplashSource(
        Context context,
        AdRequestParams adRequestParams,
        PositionConfigBean.PositionConfigItem platformPosition,
        AdListener2 adListener,
        AdContainer adContainer,
        String adSourceTag
    ) {
        super(context, adRequestParams, platformPosition, adListener, adContainer, adSourceTag);

    }

    @Override
    public void destroy() {
        super.destroy();
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    @Override
    public boolean isBiddingEnabled() {
        return super.isBiddingEnabled();
    }

    @Override
    public void loadAd() {
        RequestParameters.Builder builder = buildRequestParameters()
            .setHeight(context.getResources().getConfiguration().screenHeightDp)
            .setWidth(context.getResources().getConfiguration().screenWidthDp)
            .addExtra(StringDecoder.decode(""), StringDecoder.decode(""))
            .addExtra(StringDecoder.decode(""), StringDecoder.decode(""))
            .addExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        splashAd = new SplashAd(context.getApplicationContext(), adPlaceId, builder.build(), new SplashInteractionListener() {

            @Override
            public void onADLoaded() {
            }

            @Override
            public void onAdCacheFailed() {
            }

            @Override
            public void onAdCacheSuccess() {
                Logger2.info(tag, StringDecoder.decode(""));
                if (isFixedType()) {
                    double ecpmLevel = parsePriceRatio(splashAd.getECPMLevel());
                    reportEcpm(ecpmLevel);
                }
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onAdClick() {
                Logger2.info(tag, StringDecoder.decode(""));
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdDismissed() {
                Logger2.info(tag, StringDecoder.decode(""));
                if (listener != null) {
                    listener.onAdClosed();
                }
            }

            @Override
            public void onAdExposed() {
                Logger2.info(tag, StringDecoder.decode(""));
            }

            @Override
            public void onAdFailed(String msg) {
                Logger2.error(tag, StringDecoder.decode("") + msg);
                setErrorMessage(msg);
                release();
            }

            @Override
            public void onAdPresent() {
                Logger2.info(tag, StringDecoder.decode(""));
                if (listener != null) {
                    listener.onAdPresent();
                }
            }

            @Override
            public void onAdSkip() {
                Logger2.info(tag, StringDecoder.decode(""));
                if (listener != null) {
                    listener.onSkippedVideo();
                }
            }

            @Override
            public void onLpClosed() {
                Logger2.info(tag, StringDecoder.decode(""));
            }
        });
        splashAd.setAppSid(SdkManager.getConfig().getAppSid());
        splashAd.load();
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.SPLASH;
    }

    @Override
    public void showAd(Activity activity) {
        if(adContainer.getContainerView() == null) {
            String msg = StringDecoder.decode("");
            Logger2.error(tag, msg);
            handleError(msg);
            return;
        }

        splashAd.show(adContainer.getContainerView());
    }

    @Override
    public Object getAdObject() {
        return splashAd;
    }

    @Override
    public Object resolveAdObject() throws Throwable {
        Object o = ReflectUtils.reflect(splashAd).field(StringDecoder.decode("")).get();
        return ReflectUtils.reflect(o).field(StringDecoder.decode("")).get();
    }
}
