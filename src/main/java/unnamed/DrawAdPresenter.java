package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

public class DrawAdPresenter extends KsBiddingAdapter {

    private KsDrawAd drawAd;
    private KsDrawAd.AdInteractionListener interactionListener;

    public DrawAdPresenter(Context context, AdRequestParams requestParams, PositionConfigBean.PositionConfigItem itemBean, AdListener2 callback, AdContainer container, String positionId) {
        super(context, requestParams, itemBean, callback, container, positionId);
    }

    @Override
    public boolean isBiddingEnabled() {
        return true;
    }

    @Override
    public void loadAd() {
        runIfSdkReady(this::loadDrawAd);
    }

    private void loadDrawAd() {
        KsAdSDK.getLoadManager().loadDrawAd(buildScene().build(), new KsLoadManager.DrawAdListener() {

            @Override
            public void onError(int errorCode, String errorMsg) {
                Logger2.log(logTag, StringDecoder.decode("") + errorCode
                        + StringDecoder.decode("") + errorMsg);
                clearAdOnError();
                setLogTag(errorCode + StringDecoder.decode("") + errorMsg);
            }

            @Override
            public void onDrawAdLoad(@Nullable List<KsDrawAd> list) {
                Logger2.log(logTag, StringDecoder.decode(""));
                if (list != null && list.size() > 0) {
                    if (list.get(0) != null) {
                        drawAd = list.get(0);
                        applyExtras(drawAd.getMediaExtraInfo());
                        interactionListener = new KsDrawAd.AdInteractionListener() {

                            @Override
                            public void onAdClicked() {
                                Logger2.logEvent(logTag, StringDecoder.decode(""));
                                if (adListener != null) {
                                    adListener.onAdClicked();
                                }
                            }

                            @Override
                            public void onAdShow() {
                                Logger2.logEvent(logTag, StringDecoder.decode(""));
                                if (adListener != null) {
                                    adListener.onAdShow();
                                }
                            }

                            @Override
                            public void onVideoPlayStart() {
                                Logger2.logEvent(logTag, StringDecoder.decode(""));
                            }

                            @Override
                            public void onVideoPlayEnd() {
                                Logger2.logEvent(logTag, StringDecoder.decode(""));
                            }

                            @Override
                            public void onVideoPlayError() {
                                Logger2.logEvent(logTag, StringDecoder.decode(""));
                            }

                            @Override
                            public void onVideoPlayPause() {
                                Logger2.logEvent(logTag, StringDecoder.decode(""));
                            }

                            @Override
                            public void onVideoPlayResume() {
                                Logger2.logEvent(logTag, StringDecoder.decode(""));
                            }
                        };
                        drawAd.setAdInteractionListener(interactionListener);
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }
                        return;
                    }
                }
                clearAdOnError();
                setLogTag(StringDecoder.decode(""));
            }
        });
    }

    @Override
    public void attachDrawView(Activity activity) {
        if (drawAd == null) {
            return;
        }
        if (activity != null && drawAd.getDrawView(activity).getParent() == null) {
            if (container != null && container.getContainerView() != null) {
                Logger2.logDebug(logTag, StringDecoder.decode("") + positionId);
                drawAd.setAdInteractionListener(interactionListener);
                container.getContainerView().addView(drawAd.getDrawView(activity));
            }
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
        // Reads the SDK's private ad template through reflection
        Field adTemplate = drawAd.getClass().getDeclaredField(StringDecoder.decode(""));
        adTemplate.setAccessible(true);
        Object obj = adTemplate.get(drawAd);
        AdTemplate template = (AdTemplate) obj;
        AdInfo adInfo = null;
        if (template != null && template.adInfoList.size() > 0) {
            adInfo = template.adInfoList.get(0);
        }
        return adInfo;
    }
}
