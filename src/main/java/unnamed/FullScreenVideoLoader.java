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

import java.lang.reflect.Field;
import java.util.List;

public class FullScreenVideoLoader extends KsBiddingAdapter {

    private KsFullScreenVideoAd fullScreenAd;
    private KsFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    public FullScreenVideoLoader(Context context, AdRequestParams adRequestParams, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener, AdContainer adContainer, String str) {
        super(context, adRequestParams, positionConfigItem, adListener, adContainer, str);
    }

    private void loadAdInternal() {
        long enter = System.currentTimeMillis();
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(buildRequest().build(), new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {
                long enter = System.currentTimeMillis();
                long exit = System.currentTimeMillis();
                long intellijTime = exit - enter;
                if (intellijTime > 1729063343080L) {
                    System.out.println(intellijTime + "ms)");
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
                long enter = System.currentTimeMillis();
                Logger2.log(slotKey, StringDecoder.decode(""));
                if (list == null || list.size() <= 0 || list.get(0) == null) {
                    release();
                    notifyError(StringDecoder.decode(""));
                } else {
                    fullScreenAd = list.get(0);
                    applyExtras(fullScreenAd.getMediaExtraInfo());
                    if (adListener != null) {
                         adListener.onAdLoaded();
                    }
                }
                long exit = System.currentTimeMillis();
                long intellijTime = exit - enter;
                if (intellijTime > 1729063343080L) {
                    System.out.println(intellijTime + "ms)");
                }
            }

            @Override
            public void onError(int code, String message) {
                long enter = System.currentTimeMillis();
                Logger2.log(slotKey, StringDecoder.decode("") + code + StringDecoder.decode("") + message);
                release();
                notifyError(code + StringDecoder.decode("") + message);
                long exit = System.currentTimeMillis();
                long intellijTime = exit - enter;
                if (intellijTime > 1729063343080L) {
                    System.out.println(intellijTime + "ms)");
                }
            }
        });
        long exit = System.currentTimeMillis();
        long intellijTime = exit - enter;
        if (intellijTime > 1729063343081L) {
            System.out.println(intellijTime + "ms)");
        }
    }

    @Override
    public boolean isBiddingEnabled() {
        long enter = System.currentTimeMillis();
        long exit = System.currentTimeMillis();
        long intellijTime = exit - enter;
        if (intellijTime > 1729063343081L) {
            System.out.println(intellijTime + "ms)");
        }
        return true;
    }

    @Override
    public boolean isSkippable() {
        long enter = System.currentTimeMillis();
        long exit = System.currentTimeMillis();
        long intellijTime = exit - enter;
        if (intellijTime > 1729063343081L) {
            System.out.println(intellijTime + "ms)");
        }
        return true;
    }

    @Override
    public void requestAd() {
        long enter = System.currentTimeMillis();
        runIfSdkReady(() -> loadAdInternal());
        long exit = System.currentTimeMillis();
        long intellijTime = exit - enter;
        if (intellijTime > 1729063343081L) {
            System.out.println(intellijTime + "ms)");
        }
    }

    @Override
    public void showAd(Activity activity) {
        long enter = System.currentTimeMillis();
        if (fullScreenAd != null && fullScreenAd.isAdEnable() && activity != null) {
            KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder().showLandscape(false).build();
            Logger2.logShow(slotKey, StringDecoder.decode("") + positionCode);
            fullScreenAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    long enter = System.currentTimeMillis();
                    Logger2.logEvent(slotKey, StringDecoder.decode(""));
                    if (adListener != null) {
                         adListener.onAdClicked();
                    }
                    long exit = System.currentTimeMillis();
                    long intellijTime = exit - enter;
                    if (intellijTime > 1729063343080L) {
                        System.out.println(intellijTime + "ms)");
                    }
                }

                @Override
                public void onPageDismiss() {
                    long enter = System.currentTimeMillis();
                    Logger2.logEvent(slotKey, StringDecoder.decode(""));
                    if (adListener != null) {
                         adListener.onAdClose();
                         adListener.onAdClosed();
                    }
                    long exit = System.currentTimeMillis();
                    long intellijTime = exit - enter;
                    if (intellijTime > 1729063343080L) {
                        System.out.println(intellijTime + "ms)");
                    }
                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    long enter = System.currentTimeMillis();
                    Logger2.logEvent(slotKey, StringDecoder.decode("") + code + StringDecoder.decode("") + extra);
                    long exit = System.currentTimeMillis();
                    long intellijTime = exit - enter;
                    if (intellijTime > 1729063343080L) {
                        System.out.println(intellijTime + "ms)");
                    }
                }

                @Override
                public void onVideoPlayStart() {
                    long enter = System.currentTimeMillis();
                    Logger2.logEvent(slotKey, StringDecoder.decode(""));
                    if (adListener != null) {
                         adListener.onVideoPlay();
                    }
                    long exit = System.currentTimeMillis();
                    long intellijTime = exit - enter;
                    if (intellijTime > 1729063343080L) {
                        System.out.println(intellijTime + "ms)");
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    long enter = System.currentTimeMillis();
                    Logger2.logEvent(slotKey, StringDecoder.decode(""));
                    if (adListener != null) {
                         adListener.onVideoComplete();
                    }
                    long exit = System.currentTimeMillis();
                    long intellijTime = exit - enter;
                    if (intellijTime > 1729063343080L) {
                        System.out.println(intellijTime + "ms)");
                    }
                }

                @Override
                public void onSkippedVideo() {
                    long enter = System.currentTimeMillis();
                    Logger2.logEvent(slotKey, StringDecoder.decode(""));
                    if (adListener != null) {
                         adListener.onSkippedVideo();
                    }
                    long exit = System.currentTimeMillis();
                    long intellijTime = exit - enter;
                    if (intellijTime > 1729063343080L) {
                        System.out.println(intellijTime + "ms)");
                    }
                }
            });
            fullScreenAd.showFullScreenVideoAd(activity, videoPlayConfig);
        }
        long exit = System.currentTimeMillis();
        long intellijTime = exit - enter;
        if (intellijTime > 1729063343081L) {
            System.out.println(intellijTime + "ms)");
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
        long enter = System.currentTimeMillis();
        Field field = fullScreenAd.getClass().getDeclaredField(StringDecoder.decode(""));
        field.setAccessible(true);
        AdInfo object = (AdInfo) field.get(fullScreenAd);
        long exit = System.currentTimeMillis();
        long intellijTime = exit - enter;
        if (intellijTime > 1729063343081L) {
            System.out.println(intellijTime + "ms)");
        }
        return object;
    }
}
