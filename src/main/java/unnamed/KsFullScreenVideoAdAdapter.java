package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

public class KsFullScreenVideoAdAdapter extends KsBiddingAdapter {

    private KsFullScreenVideoAd ad;

    private KsFullScreenVideoAd.FullScreenVideoAdInteractionListener adInteractionListener;

    public KsFullScreenVideoAdAdapter(Context context, AdRequestParams requestParams, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 listener, AdContainer container, String posId) {
        super(context, requestParams, positionConfigItem, listener, container, posId);
    }

    @Override
    public boolean isBiddingEnabled() {
        return true;
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }

    @Override
    public void load() {
        runIfSdkReady(this::requestAd);
    }

    public void requestAd() {
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(buildScene().build(), new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Logger2.log(posId, StringDecoder.decode("") + code + StringDecoder.decode("") + message);
                {
                    finishRequest();
                    failWithMessage(code +  StringDecoder.decode("") + message);
                }
            }

            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {
            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> adList) {
                Logger2.log(posId, StringDecoder.decode(""));
                if (adList != null && adList.size() > 0 && null != adList.get(0)) {
                    ad = adList.get(0);
                    applyExtras(ad.getMediaExtraInfo());
                    if (ad.getECPM() > 0) {
                        setEcpm(1.0 * ad.getECPM() / 100);
                    }
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                } else {
                    finishRequest();
                    failWithMessage(StringDecoder.decode(""));
                }
            }
        });
    }

    @Override
    public void show(Activity activity) {
        if (ad != null && ad.isAdEnable() && null != activity) {
            ad.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                @Override
                public void onAdClicked() {
                    Logger2.logEvent(posId, StringDecoder.decode(""));
                    if (adListener != null) {
                        adListener.onAdClicked();
                    }
                }

                @Override
                public void onPageDismiss() {
                    Logger2.logEvent(posId, StringDecoder.decode(""));
                    if (adListener != null) {
                        adListener.onDismissed();
                        adListener.onAdClosed();
                    }
                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    Logger2.logEvent(posId, StringDecoder.decode("") + code + StringDecoder.decode("") + extra);
                }

                @Override
                public void onVideoPlayEnd() {
                    Logger2.logEvent(posId, StringDecoder.decode(""));
                    if (adListener != null) {
                        adListener.onVideoEnd();
                    }
                }

                @Override
                public void onVideoPlayStart() {
                    Logger2.logEvent(posId, StringDecoder.decode(""));
                    if (adListener != null) {
                        adListener.onPlayStart();
                    }
                }

                @Override
                public void onSkippedVideo() {
                    Logger2.logEvent(posId, StringDecoder.decode(""));
                    if (adListener != null) {
                        adListener.onSkippedVideo();
                    }
                }

            });

            KsVideoPlayConfig.Builder configBuilder = new KsVideoPlayConfig.Builder();
            // 设置自定义横竖屏播放方向
            KsVideoPlayConfig config = configBuilder.showLandscape(false).build();
            // 设置静音模式
            if (videoSoundMode != 0) {
                config.setVideoSoundEnable(videoSoundMode != 1);
            }
            Logger2.logInfo(posId, StringDecoder.decode("") + slotName);
            ad.showFullScreenVideoAd(activity, config);
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
        // 通过反射取出广告内部的 AdInfo
        Field adInfo = ad.getClass().getDeclaredField(StringDecoder.decode(""));
        adInfo.setAccessible(true);

        return (AdInfo) adInfo.get(ad);
    }
}
