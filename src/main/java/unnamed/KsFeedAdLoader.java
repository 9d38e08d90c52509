package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

public class KsFeedAdLoader extends KsBiddingAdapter {
    private KsFeedAd feedAd;
    private KsFeedAd.AdInteractionListener adInteractionListener;

    public KsFeedAdLoader(Context context, AdRequestParams adRequestParams, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener2, AdContainer adContainer, String positionId) {
        super(context, adRequestParams, positionConfigItem, adListener2, adContainer, positionId);
    }

    @Override
    public boolean isBiddingEnabled() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1729063343083L)
            System.out.println((endTime - startTime) + "ms)");
        return true;
    }

    @Override
    public void requestAd() {
        long startTime = System.currentTimeMillis();
        KsScene.Builder sceneBuilder = buildScene();
        sceneBuilder.adNum(1);

        if (adContainer != null && adContainer.getContainerView() != null) {
            int width = adContainer.getContainerView().getWidth();
            if (width != 0) {
                sceneBuilder.width(width);
            }
        }

        runIfSdkReady(() -> loadAd(sceneBuilder));
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1729063343083L)
            System.out.println((endTime - startTime) + "ms)");
    }

    private void loadAd(KsScene.Builder sceneBuilder) {
        long startTime = System.currentTimeMillis();
        KsAdSDK.getLoadManager().loadConfigFeedAd(sceneBuilder.build(), new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int code, String msg) {
                long startTime = System.currentTimeMillis();
                Logger2.info(tag, StringDecoder.decode("") + code + StringDecoder.decode("") + msg);
                finishLoadWithError(KsFeedAdLoader.this);
                reportError(KsFeedAdLoader.this, code + StringDecoder.decode("") + msg);
                long endTime = System.currentTimeMillis();
                if ((endTime - startTime) > 1729063343083L)
                    System.out.println((endTime - startTime) + "ms)");
            }

            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> feedAdList) {
                long startTime = System.currentTimeMillis();
                Logger2.info(tag, StringDecoder.decode(""));
                if (feedAdList != null && feedAdList.size() > 0 && feedAdList.get(0) != null) {
                    feedAd = feedAdList.get(0);
                    applyExtras(feedAd.getMediaExtraInfo());
                    feedAd.setVideoSoundEnable(false);
                    adInteractionListener = new KsFeedAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            long startTime = System.currentTimeMillis();
                            Logger2.debug(tag, StringDecoder.decode(""));
                            if (adListener != null) {
                                adListener.onAdClicked();
                            }
                            long endTime = System.currentTimeMillis();
                            if ((endTime - startTime) > 1729063343082L)
                                System.out.println((endTime - startTime) + "ms)");
                        }

                        @Override
                        public void onAdShow() {
                            long startTime = System.currentTimeMillis();
                            Logger2.debug(tag, StringDecoder.decode(""));
                            if (adListener != null) {
                                adListener.onAdShow();
                            }
                            long endTime = System.currentTimeMillis();
                            if ((endTime - startTime) > 1729063343082L)
                                System.out.println((endTime - startTime) + "ms)");
                        }

                        @Override
                        public void onDislikeClicked() {
                            long startTime = System.currentTimeMillis();
                            Logger2.debug(tag, StringDecoder.decode(""));
                            if (adListener != null) {
                                adListener.onAdClosed();
                            }
                            long endTime = System.currentTimeMillis();
                            if ((endTime - startTime) > 1729063343082L)
                                System.out.println((endTime - startTime) + "ms)");
                        }

                        @Override
                        public void onDownloadTipsDialogDismiss() {
                            long startTime = System.currentTimeMillis();
                            long endTime = System.currentTimeMillis();
                            if ((endTime - startTime) > 1729063343082L)
                                System.out.println((endTime - startTime) + "ms)");
                        }

                        @Override
                        public void onDownloadTipsDialogShow() {
                            long startTime = System.currentTimeMillis();
                            long endTime = System.currentTimeMillis();
                            if ((endTime - startTime) > 1729063343082L)
                                System.out.println((endTime - startTime) + "ms)");
                        }
                    };

                    feedAd.setAdInteractionListener(adInteractionListener);
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                } else {
                    finishLoadEmpty(KsFeedAdLoader.this);
                    notifyFailure(KsFeedAdLoader.this, StringDecoder.decode(""));
                }
                long endTime = System.currentTimeMillis();
                if ((endTime - startTime) > 1729063343083L)
                    System.out.println((endTime - startTime) + "ms)");
            }
        });
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1729063343083L)
            System.out.println((endTime - startTime) + "ms)");
    }

    @Override
    public void renderAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (feedAd != null && activity != null && feedAd.getFeedView(activity).getParent() == null && adContainer != null && adContainer.getContainerView() != null) {
            Logger2.warn(tag, StringDecoder.decode("") + positionId);
            feedAd.setAdInteractionListener(adInteractionListener);
            adContainer.getContainerView().addView(feedAd.getFeedView(activity));
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1729063343083L)
            System.out.println((endTime - startTime) + "ms)");
    }

    @Override
    public Object getAdInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        // The SDK keeps the ad info in a private field, read it via reflection
        Field field = feedAd.getClass().getDeclaredField(StringDecoder.decode(""));
        field.setAccessible(true);
        AdInfo adInfo = (AdInfo) field.get(feedAd);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1729063343083L)
            System.out.println((endTime - startTime) + "ms)");
        return adInfo;
    }

    public static KsFeedAd getFeedAd(KsFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        KsFeedAd result = loader.feedAd;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1729063343083L)
            System.out.println((endTime - startTime) + "ms)");
        return result;
    }

    public static KsFeedAd.AdInteractionListener getInteractionListener(KsFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        KsFeedAd.AdInteractionListener result = loader.adInteractionListener;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1729063343083L)
            System.out.println((endTime - startTime) + "ms)");
        return result;
    }

    public static AdListener2 getDislikeListener(KsFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener2 result = loader.adListener;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1729063343083L)
            System.out.println((endTime - startTime) + "ms)");
        return result;
    }

    public static String getDislikeTag(KsFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String result = loader.tag;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1729063343083L)
            System.out.println((endTime - startTime) + "ms)");
        return result;
    }

    public static String getClickTag(KsFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String result = loader.tag;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1729063343083L)
            System.out.println((endTime - startTime) + "ms)");
        return result;
    }

    public static void notifyFailure(KsFeedAdLoader loader, String error) {
        long startTime = System.currentTimeMillis();
        loader.handleError(error);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1729063343083L)
            System.out.println((endTime - startTime) + "ms)");
    }

    public static AdListener2 getShowListener(KsFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener2 result = loader.adListener;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1729063343083L)
            System.out.println((endTime - startTime) + "ms)");
        return result;
    }

    public static AdListener2 getShowCallback(KsFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener2 result = loader.adListener;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1729063343083L)
            System.out.println((endTime - startTime) + "ms)");
        return result;
    }

    public static AdListener2 getLoadCallback(KsFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener2 result = loader.adListener;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1729063343083L)
            System.out.println((endTime - startTime) + "ms)");
        return result;
    }

    public static AdListener2 getClickListener(KsFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener2 result = loader.adListener;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1729063343083L)
            System.out.println((endTime - startTime) + "ms)");
        return result;
    }

    public static void finishLoadWithError(KsFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        loader.finishLoad();
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1729063343083L)
            System.out.println((endTime - startTime) + "ms)");
    }

    public static KsFeedAd.AdInteractionListener setInteractionListener(KsFeedAdLoader loader,
            KsFeedAd.AdInteractionListener listener) {
        long startTime = System.currentTimeMillis();
        loader.adInteractionListener = listener;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1729063343083L)
            System.out.println((endTime - startTime) + "ms)");
        return listener;
    }

    public static String getLoadErrorTag(KsFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String result = loader.tag;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1729063343083L)
            System.out.println((endTime - startTime) + "ms)");
        return result;
    }

    public static AdListener2 getLoadListener(KsFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener2 result = loader.adListener;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1729063343083L)
            System.out.println((endTime - startTime) + "ms)");
        return result;
    }

    public static void finishLoadEmpty(KsFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        loader.finishLoad();
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1729063343083L)
            System.out.println((endTime - startTime) + "ms)");
    }

    public static AdListener2 getClickCallback(KsFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener2 result = loader.adListener;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1729063343083L)
            System.out.println((endTime - startTime) + "ms)");
        return result;
    }

    public static void reportError(KsFeedAdLoader loader, String errorMessage) {
        long startTime = System.currentTimeMillis();
        loader.handleError(errorMessage);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1729063343083L)
            System.out.println((endTime - startTime) + "ms)");
    }

    public static String getShowTag(KsFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String result = loader.tag;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1729063343083L)
            System.out.println((endTime - startTime) + "ms)");
        return result;
    }

    public static KsFeedAd setFeedAd(KsFeedAdLoader loader, KsFeedAd ad) {
        long startTime = System.currentTimeMillis();
        loader.feedAd = ad;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1729063343083L)
            System.out.println((endTime - startTime) + "ms)");
        return ad;
    }

    public static AdListener2 getDislikeCallback(KsFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener2 result = loader.adListener;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1729063343083L)
            System.out.println((endTime - startTime) + "ms)");
        return result;
    }

    public static String getLoadTag(KsFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String result = loader.tag;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1729063343083L)
            System.out.println((endTime - startTime) + "ms)");
        return result;
    }
}
