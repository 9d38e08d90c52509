package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

public class KsInterstitialAdController extends KsBiddingAdapter {

    private KsInterstitialAd ksInterstitialAd;

    private KsInterstitialAd.AdInteractionListener interactionListener;

    public String logTag = StringDecoder.decode("");

    public KsInterstitialAdController(Context activity,
                                      AdRequestParams params,
                                      PositionConfigBean.PositionConfigItem adSource,
                                      AdListener2 adListener, AdContainer adContainer, String adId) {
        super(activity, params, adSource, adListener, adContainer, adId);
    }

    @Override
    public void load() {
        long start = System.currentTimeMillis();

        runIfSdkReady(this::loadAdInternal);

        long total = System.currentTimeMillis() - start;
        if (total > 1729063343087L) {
            System.out.println(total + "ms)");
        }
    }

    private void loadAdInternal() {
        long start = System.currentTimeMillis();

        KsLoadManager mLoadManager = KsAdSDK.getLoadManager();
        mLoadManager.loadInterstitialAd(buildScene().build(), new KsLoadManager.InterstitialAdListener() {

            @Override
            public void onRequestResult(int adNumber) {
                long start = System.currentTimeMillis();
                Logger2.logInfo(getRequestPosId(KsInterstitialAdController.this),
                        logTag + StringDecoder.decode("") + adNumber);
                long total = System.currentTimeMillis() - start;
                if (total > 1729063343087L) {
                    System.out.println(total + "ms)");
                }
            }

            @Override
            public void onError(int code, String msg) {
                long start = System.currentTimeMillis();
                Logger2.logError(getErrorPosId(KsInterstitialAdController.this),
                        logTag + StringDecoder.decode("") + code + StringDecoder.decode("") + msg);

                reportLoadFailureOnError(KsInterstitialAdController.this);
                reportError(KsInterstitialAdController.this, code + StringDecoder.decode("") + msg);

                long total = System.currentTimeMillis() - start;
                if (total > 1729063343087L) {
                    System.out.println(total + "ms)");
                }
            }

            @Override
            public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> adList) {
                //广告请求成功回调
                long start = System.currentTimeMillis();
                //返回的list有可能为空
                Logger2.logInfo(getLoadSuccessPosId(KsInterstitialAdController.this),
                        logTag + StringDecoder.decode("") + adList);
                if (adList == null || adList.size() == 0) {
                    reportLoadFailure(KsInterstitialAdController.this);

                    reportFailure(KsInterstitialAdController.this,
                            StringDecoder.decode(""));

                    long total = System.currentTimeMillis() - start;
                    if (total > 1729063343087L) {
                        System.out.println(total + "ms)");
                    }

                    return;
                }

                setKsInterstitialAd(KsInterstitialAdController.this, adList.get(0));
                applyExtras(getKsAd(KsInterstitialAdController.this).getMediaExtraInfo());

                setInteractionListener(KsInterstitialAdController.this, new KsInterstitialAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        long start = System.currentTimeMillis();
                        Logger2.logInfo(getClickPosId(KsInterstitialAdController.this),
                                logTag + StringDecoder.decode(""));
                        if (getListenerForVideoPlay(KsInterstitialAdController.this) != null) {
                            //此方法为广告被点击回调
                            getListenerForClick(KsInterstitialAdController.this).onAdClicked();
                        }

                        long total = System.currentTimeMillis() - start;
                        if (total > 1729063343087L) {
                            System.out.println(total + "ms)");
                        }
                    }

                    @Override
                    public void onAdShow() {
                        long start = System.currentTimeMillis();
                        Logger2.logInfo(getShowPosId(KsInterstitialAdController.this),
                                logTag + StringDecoder.decode(""));
                        if (getListenerForPlay(KsInterstitialAdController.this) != null) {
                            getListenerForShow(KsInterstitialAdController.this).onAdShow();
                        }

                        long total = System.currentTimeMillis() - start;
                        if (total > 1729063343087L) {
                            System.out.println(total + "ms)");
                        }
                    }

                    @Override
                    public void onAdClosed() {
                        long start = System.currentTimeMillis();
                        Logger2.logInfo(getClosePosId(KsInterstitialAdController.this),
                                logTag + StringDecoder.decode(""));
                        long total = System.currentTimeMillis() - start;
                        if (total > 1729063343087L) {
                            System.out.println(total + "ms)");
                        }
                    }

                    @Override
                    public void onPageDismiss() {
                        long start = System.currentTimeMillis();
                        Logger2.logInfo(getDismissPosId(KsInterstitialAdController.this),
                                logTag + StringDecoder.decode(""));
                        if (getListenerForDismiss(KsInterstitialAdController.this) != null) {
                            getListenerForClose(KsInterstitialAdController.this).onAdClosed();
                        }

                        long total = System.currentTimeMillis() - start;
                        if (total > 1729063343087L) {
                            System.out.println(total + "ms)");
                        }
                    }

                    @Override
                    public void onVideoPlayError(int code, int extra) {
                        long start = System.currentTimeMillis();
                        Logger2.logInfo(getVideoErrorPosId(KsInterstitialAdController.this),
                                logTag + StringDecoder.decode("") + code + StringDecoder.decode("") + extra);
                        long total = System.currentTimeMillis() - start;
                        if (total > 1729063343087L) {
                            System.out.println(total + "ms)");
                        }
                    }

                    @Override
                    public void onVideoPlayEnd() {
                        long start = System.currentTimeMillis();
                        Logger2.logInfo(getVideoEndPosId(KsInterstitialAdController.this),
                                logTag + StringDecoder.decode(""));
                        long total = System.currentTimeMillis() - start;
                        if (total > 1729063343087L) {
                            System.out.println(total + "ms)");
                        }
                    }

                    @Override
                    public void onVideoPlayStart() {
                        long start = System.currentTimeMillis();
                        Logger2.logInfo(getVideoStartPosId(KsInterstitialAdController.this),
                                logTag + StringDecoder.decode(""));
                        long total = System.currentTimeMillis() - start;
                        if (total > 1729063343087L) {
                            System.out.println(total + "ms)");
                        }
                    }

                    @Override
                    public void onSkippedAd() {
                        long start = System.currentTimeMillis();
                        Logger2.logInfo(getSkippedPosId(KsInterstitialAdController.this),
                                logTag + StringDecoder.decode(""));
                        if (getListenerForSkipAd(KsInterstitialAdController.this) != null) {
                            getListenerForSkip(KsInterstitialAdController.this).onSkippedVideo();
                        }

                        long total = System.currentTimeMillis() - start;
                        if (total > 1729063343087L) {
                            System.out.println(total + "ms)");
                        }
                    }

                });

                getKsAd(KsInterstitialAdController.this).setAdInteractionListener(getInteractionListener(KsInterstitialAdController.this));

                if (getListenerForError(KsInterstitialAdController.this) != null) {
                    getListenerForLoad(KsInterstitialAdController.this).onAdLoaded();
                }

                long total = System.currentTimeMillis() - start;
                if (total > 1729063343087L) {
                    System.out.println(total + "ms)");
                }
            }
        });

        long total = System.currentTimeMillis() - start;
        if (total > 1729063343088L) {
            System.out.println(total + "ms)");
        }
    }

    @Override
    public boolean isBiddingEnabled() {
        long start = System.currentTimeMillis();
        long total = System.currentTimeMillis() - start;
        if (total > 1729063343087L) {
            System.out.println(total + "ms)");
        }
        return true;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long start = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.INTERACTION;
        long total = System.currentTimeMillis() - start;
        if (total > 1729063343087L) {
            System.out.println(total + "ms)");
        }
        return adSourceType;
    }

    @Override
    public void show(Activity activity) {
        long start = System.currentTimeMillis();

        if (ksInterstitialAd == null || activity == null) {
            long total = System.currentTimeMillis() - start;
            if (total > 1729063343088L) {
                System.out.println(total + "ms)");
            }
            return;
        }

        Logger2.logDebug(posId, StringDecoder.decode("") + adTypeName);

        KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().build();
        ksInterstitialAd.setAdInteractionListener(interactionListener);
        if (soundMode != 0) {
            config.setVideoSoundEnable(!(soundMode == 1));
        }

        ksInterstitialAd.showInterstitialAd(activity, config);

        long total = System.currentTimeMillis() - start;
        if (total > 1729063343088L) {
            System.out.println(total + "ms)");
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
        long start = System.currentTimeMillis();

        AdInfo result = null;
        Class<?> clazz = ksInterstitialAd.getClass();
        Field privateField = clazz.getDeclaredField(StringDecoder.decode(""));
        privateField.setAccessible(true);
        AdTemplate adTemplateInInterstitialAd = (AdTemplate) privateField.get(ksInterstitialAd);
        if (adTemplateInInterstitialAd != null && adTemplateInInterstitialAd.adInfoList.size() > 0) {
            result = adTemplateInInterstitialAd.adInfoList.get(0);
        }

        long total = System.currentTimeMillis() - start;
        if (total > 1729063343088L) {
            System.out.println(total + "ms)");
        }
        return result;
    }

    public static String getLoadSuccessPosId(KsInterstitialAdController controller) {
        long start = System.currentTimeMillis();
        String posId = controller.posId;
        long total = System.currentTimeMillis() - start;
        if (total > 1729063343088L) {
            System.out.println(total + "ms)");
        }
        return posId;
    }

    public static String getVideoEndPosId(KsInterstitialAdController controller) {
        long start = System.currentTimeMillis();
        String posId = controller.posId;
        long total = System.currentTimeMillis() - start;
        if (total > 1729063343088L) {
            System.out.println(total + "ms)");
        }
        return posId;
    }

    public static String getSkippedPosId(KsInterstitialAdController controller) {
        long start = System.currentTimeMillis();
        String posId = controller.posId;
        long total = System.currentTimeMillis() - start;
        if (total > 1729063343088L) {
            System.out.println(total + "ms)");
        }
        return posId;
    }

    public static AdListener2 getListenerForShow(KsInterstitialAdController controller) {
        long start = System.currentTimeMillis();
        AdListener2 adListener = controller.adListener;
        long total = System.currentTimeMillis() - start;
        if (total > 1729063343088L) {
            System.out.println(total + "ms)");
        }
        return adListener;
    }

    public static String getShowPosId(KsInterstitialAdController controller) {
        long start = System.currentTimeMillis();
        String posId = controller.posId;
        long total = System.currentTimeMillis() - start;
        if (total > 1729063343088L) {
            System.out.println(total + "ms)");
        }
        return posId;
    }

    public static AdListener2 getListenerForSkip(KsInterstitialAdController controller) {
        long start = System.currentTimeMillis();
        AdListener2 adListener = controller.adListener;
        long total = System.currentTimeMillis() - start;
        if (total > 1729063343088L) {
            System.out.println(total + "ms)");
        }
        return adListener;
    }

    public static AdListener2 getListenerForClose(KsInterstitialAdController controller) {
        long start = System.currentTimeMillis();
        AdListener2 adListener = controller.adListener;
        long total = System.currentTimeMillis() - start;
        if (total > 1729063343088L) {
            System.out.println(total + "ms)");
        }
        return adListener;
    }

    public static AdListener2 getListenerForClick(KsInterstitialAdController controller) {
        long start = System.currentTimeMillis();
        AdListener2 adListener = controller.adListener;
        long total = System.currentTimeMillis() - start;
        if (total > 1729063343088L) {
            System.out.println(total + "ms)");
        }
        return adListener;
    }

    public static String getClickPosId(KsInterstitialAdController controller) {
        long start = System.currentTimeMillis();
        String posId = controller.posId;
        long total = System.currentTimeMillis() - start;
        if (total > 1729063343088L) {
            System.out.println(total + "ms)");
        }
        return posId;
    }

    public static AdListener2 getListenerForVideoPlay(KsInterstitialAdController controller) {
        long start = System.currentTimeMillis();
        AdListener2 adListener = controller.adListener;
        long total = System.currentTimeMillis() - start;
        if (total > 1729063343088L) {
            System.out.println(total + "ms)");
        }
        return adListener;
    }

    public static KsInterstitialAd setKsInterstitialAd(KsInterstitialAdController controller, KsInterstitialAd ksInterstitialAd) {
        long start = System.currentTimeMillis();
        controller.ksInterstitialAd = ksInterstitialAd;
        long total = System.currentTimeMillis() - start;
        if (total > 1729063343088L) {
            System.out.println(total + "ms)");
        }
        return ksInterstitialAd;
    }

    public static void reportLoadFailure(KsInterstitialAdController controller) {
        long start = System.currentTimeMillis();
        controller.notifyLoadFailure();
        long total = System.currentTimeMillis() - start;
        if (total > 1729063343088L) {
            System.out.println(total + "ms)");
        }
    }

    public static String getClosePosId(KsInterstitialAdController controller) {
        long start = System.currentTimeMillis();
        String posId = controller.posId;
        long total = System.currentTimeMillis() - start;
        if (total > 1729063343088L) {
            System.out.println(total + "ms)");
        }
        return posId;
    }

    public static AdListener2 getListenerForLoad(KsInterstitialAdController controller) {
        long start = System.currentTimeMillis();
        AdListener2 adListener = controller.adListener;
        long total = System.currentTimeMillis() - start;
        if (total > 1729063343088L) {
            System.out.println(total + "ms)");
        }
        return adListener;
    }

    public static void reportLoadFailureOnError(KsInterstitialAdController controller) {
        long start = System.currentTimeMillis();
        controller.notifyLoadFailure();
        long total = System.currentTimeMillis() - start;
        if (total > 1729063343088L) {
            System.out.println(total + "ms)");
        }
    }

    public static AdListener2 getListenerForSkipAd(KsInterstitialAdController controller) {
        long start = System.currentTimeMillis();
        AdListener2 adListener = controller.adListener;
        long total = System.currentTimeMillis() - start;
        if (total > 1729063343088L) {
            System.out.println(total + "ms)");
        }
        return adListener;
    }

    public static String getErrorPosId(KsInterstitialAdController controller) {
        long start = System.currentTimeMillis();
        String posId = controller.posId;
        long total = System.currentTimeMillis() - start;
        if (total > 1729063343088L) {
            System.out.println(total + "ms)");
        }
        return posId;
    }

    public static String getDismissPosId(KsInterstitialAdController controller) {
        long start = System.currentTimeMillis();
        String posId = controller.posId;
        long total = System.currentTimeMillis() - start;
        if (total > 1729063343088L) {
            System.out.println(total + "ms)");
        }
        return posId;
    }

    public static AdListener2 getListenerForDismiss(KsInterstitialAdController controller) {
        long start = System.currentTimeMillis();
        AdListener2 adListener = controller.adListener;
        long total = System.currentTimeMillis() - start;
        if (total > 1729063343088L) {
            System.out.println(total + "ms)");
        }
        return adListener;
    }

    public static KsInterstitialAd getKsAd(KsInterstitialAdController controller) {
        long start = System.currentTimeMillis();
        KsInterstitialAd ksInterstitialAd = controller.ksInterstitialAd;
        long total = System.currentTimeMillis() - start;
        if (total > 1729063343088L) {
            System.out.println(total + "ms)");
        }
        return ksInterstitialAd;
    }

    public static AdListener2 getListenerForError(KsInterstitialAdController controller) {
        long start = System.currentTimeMillis();
        AdListener2 adListener = controller.adListener;
        long total = System.currentTimeMillis() - start;
        if (total > 1729063343088L) {
            System.out.println(total + "ms)");
        }
        return adListener;
    }

    public static String getVideoErrorPosId(KsInterstitialAdController controller) {
        long start = System.currentTimeMillis();
        String posId = controller.posId;
        long total = System.currentTimeMillis() - start;
        if (total > 1729063343088L) {
            System.out.println(total + "ms)");
        }
        return posId;
    }

    public static String getRequestPosId(KsInterstitialAdController controller) {
        long start = System.currentTimeMillis();
        String posId = controller.posId;
        long total = System.currentTimeMillis() - start;
        if (total > 1729063343088L) {
            System.out.println(total + "ms)");
        }
        return posId;
    }

    public static KsInterstitialAd.AdInteractionListener getInteractionListener(KsInterstitialAdController controller) {
        long start = System.currentTimeMillis();
        KsInterstitialAd.AdInteractionListener interactionListener = controller.interactionListener;
        long total = System.currentTimeMillis() - start;
        if (total > 1729063343088L) {
            System.out.println(total + "ms)");
        }
        return interactionListener;
    }

    public static String getVideoStartPosId(KsInterstitialAdController controller) {
        long start = System.currentTimeMillis();
        String posId = controller.posId;
        long total = System.currentTimeMillis() - start;
        if (total > 1729063343088L) {
            System.out.println(total + "ms)");
        }
        return posId;
    }

    public static AdListener2 getListenerForPlay(KsInterstitialAdController controller) {
        long start = System.currentTimeMillis();
        AdListener2 adListener = controller.adListener;
        long total = System.currentTimeMillis() - start;
        if (total > 1729063343088L) {
            System.out.println(total + "ms)");
        }
        return adListener;
    }

    public static void reportError(KsInterstitialAdController controller, String s) {
        long start = System.currentTimeMillis();
        controller.handleError(s);
        long total = System.currentTimeMillis() - start;
        if (total > 1729063343088L) {
            System.out.println(total + "ms)");
        }
    }

    public static void reportFailure(KsInterstitialAdController controller, String s) {
        long start = System.currentTimeMillis();
        controller.handleError(s);
        long total = System.currentTimeMillis() - start;
        if (total > 1729063343088L) {
            System.out.println(total + "ms)");
        }
    }

    public static KsInterstitialAd.AdInteractionListener setInteractionListener(KsInterstitialAdController controller, KsInterstitialAd.AdInteractionListener listener) {
        long start = System.currentTimeMillis();
        controller.interactionListener = listener;
        long total = System.currentTimeMillis() - start;
        if (total > 1729063343088L) {
            System.out.println(total + "ms)");
        }
        return listener;
    }

}
