package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;

/**
 * 快手开屏广告实现
 */
public class KsSplashAd extends BaseAd {
    private KsSplashScreenAd splashAd;

    public KsSplashAd(Context context, AdRequestParams requestParams, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 pureAdListener, AdContainer adContainer, String positionId) {
        super(context, requestParams, positionConfigItem, pureAdListener, adContainer, positionId);
    }

    @Override
    public boolean isBiddingEnabled() {
        return true;
    }

    @Override
    public void loadAd() {
        runIfSdkReady(this::loadSplashAd);
    }

    @Override
    public void show(Activity activity) {
        if (splashAd != null && container != null && container.getContentView() != null) {
            Logger2.debug(this.positionId, StringDecoder.decode("") + this.debugInfo);
            showSplashAd(activity, container.getContentView());
        }
    }

    private void loadSplashAd() {
        KsScene ksScene = buildScene().build();
        KsAdSDK.getLoadManager().loadSplashScreenAd(ksScene, new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int code, String msg) {
                Logger2.error(positionId, StringDecoder.decode("") + code + StringDecoder.decode("") + msg);
                releaseAd();
                notifyLoadFailure(code + StringDecoder.decode("") + msg);
            }

            @Override
            public void onRequestResult(int requestResult) {
            }

            @Override
            public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd splashScreenAd) {
                Logger2.info(positionId, StringDecoder.decode("") + splashScreenAd);
                if (splashScreenAd == null) {
                    releaseAd();
                    notifyLoadFailure(StringDecoder.decode(""));
                    return;
                }
                splashAd = splashScreenAd;
                applyExtras(splashAd.getMediaExtraInfo());
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    private void showSplashAd(Activity activity, ViewGroup viewGroup) {
        View splashView = splashAd.getView(activity, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdClicked() {
                Logger2.info(positionId, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onAdShowError(int code, String extra) {
                Logger2.info(positionId, StringDecoder.decode("") + code + StringDecoder.decode("") + extra);
                if (adListener != null) {
                    adListener.onShowFailed(new AdError2(code, extra));
                }
            }

            @Override
            public void onAdShowStart() {
                Logger2.info(positionId, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdShowed();
                }
            }

            @Override
            public void onAdShowEnd() {
                Logger2.info(positionId, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onDownloadTipsDialogShow() {
            }

            @Override
            public void onDownloadTipsDialogCancel() {
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
            }

            @Override
            public void onSkippedAd() {
                Logger2.info(positionId, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }
        });
        if (splashView != null) {
            viewGroup.addView(splashView);
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
        Field field = splashAd.getClass().getDeclaredField(StringDecoder.decode(""));
        field.setAccessible(true);
        AdTemplate adTemplate = (AdTemplate) field.get(splashAd);
        if (adTemplate != null && adTemplate.adInfoList.size() > 0) {
            return adTemplate.adInfoList.get(0);
        }
        return null;
    }
}
