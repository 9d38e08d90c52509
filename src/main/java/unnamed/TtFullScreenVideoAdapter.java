package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

@Deprecated
public class TtFullScreenVideoAdapter extends BaseBiddingAdLoader {

    private TTFullScreenVideoAd fullScreenVideoAd;

    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    public TtFullScreenVideoAdapter(
            Context context,
            AdRequestParams adRequestParams,
            PositionConfigBean.PositionConfigItem positionConfigItem,
            AdListener2 adListener,
            AdContainer adContainer,
            String adUnitType) {
        super(context, adRequestParams, positionConfigItem, adListener, adContainer, adUnitType);
    }

    @Override
    public void loadAd() {
        createAdNative2().loadFullScreenVideoAd(buildAdSlot(), new TTAdNative.FullScreenVideoAdListener() {

            @Override
            public void onError(int errorCode, String errorMessage) {
                Logger2.logError(getAdCodeIdForError(TtFullScreenVideoAdapter.this), toString() + StringDecoder.decode("") + getAdPlacementName(TtFullScreenVideoAdapter.this) +
                        StringDecoder.decode("") + getAdUnitNameForError(TtFullScreenVideoAdapter.this) + StringDecoder.decode("") + errorCode +
                        StringDecoder.decode("") + errorMessage);

                releaseAd(TtFullScreenVideoAdapter.this);
                notifyLoadFailed(TtFullScreenVideoAdapter.this, errorCode + StringDecoder.decode("") + errorMessage);
            }

            @Override
            public void onFullScreenVideoCached() {
                Logger2.logInfo(getAdCodeIdForCache(TtFullScreenVideoAdapter.this), toString() + StringDecoder.decode(""));
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd fullScreenVideoAd) {
                Logger2.logInfo(getAdCodeIdForLoad(TtFullScreenVideoAdapter.this), toString() + StringDecoder.decode("") + getAdPlacementNameForLoad(TtFullScreenVideoAdapter.this) +
                        StringDecoder.decode("") + getAdUnitNameForShow(TtFullScreenVideoAdapter.this));

                TtFullScreenVideoAdapter.this.fullScreenVideoAd = fullScreenVideoAd;

                applyExtraConfig(TtFullScreenVideoAdapter.this.fullScreenVideoAd.getMediaExtraInfo());

                TtFullScreenVideoAdapter.this.fullScreenVideoAd.setDownloadListener(new AdDownloadListener(TtFullScreenVideoAdapter.this));

                TtFullScreenVideoAdapter.this.interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Logger2.logInfo(getAdCodeIdForShow(TtFullScreenVideoAdapter.this), StringDecoder.decode("") + getAdPlacementNameForShow(TtFullScreenVideoAdapter.this) +
                                StringDecoder.decode("") + getAdUnitName(TtFullScreenVideoAdapter.this));

                        if (getListenerForShow(TtFullScreenVideoAdapter.this) != null) {
                            getListenerForShow2(TtFullScreenVideoAdapter.this).onAdShowed();
                        }

                        EventReporter2.getInstance(getApplication(TtFullScreenVideoAdapter.this))
                                .reportAdShow(getAdContainer(TtFullScreenVideoAdapter.this) != null ? getAdSlotForInfo(TtFullScreenVideoAdapter.this).getId() : "");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Logger2.logInfo(getAdCodeIdForClick(TtFullScreenVideoAdapter.this), StringDecoder.decode(""));

                        if (getListenerForBid(TtFullScreenVideoAdapter.this) != null) {
                            getListenerForReward(TtFullScreenVideoAdapter.this).onAdClicked();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        Logger2.logInfo(getAdCodeIdForClose(TtFullScreenVideoAdapter.this), StringDecoder.decode(""));

                        if (getAdListener(TtFullScreenVideoAdapter.this) != null) {
                            getListenerForClose(TtFullScreenVideoAdapter.this).onAdClosing();
                            getListenerForClosed(TtFullScreenVideoAdapter.this).onAdClosed();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        Logger2.logInfo(getAdCodeIdForComplete(TtFullScreenVideoAdapter.this), StringDecoder.decode(""));

                        if (getListenerForComplete(TtFullScreenVideoAdapter.this) != null) {
                            getListenerForCache(TtFullScreenVideoAdapter.this).onVideoFinish();
                        }

                        EventReporter2.getInstance(getApplicationForBid(TtFullScreenVideoAdapter.this)).reportVideoComplete();
                    }

                    @Override
                    public void onSkippedVideo() {
                        Logger2.logInfo(getAdCodeIdForSkip(TtFullScreenVideoAdapter.this), StringDecoder.decode(""));

                        if (getListenerForSkip(TtFullScreenVideoAdapter.this) != null) {
                            getListenerForDownload(TtFullScreenVideoAdapter.this).onSkippedVideo();
                        }
                    }
                };

                TtFullScreenVideoAdapter.this.fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);

                if (getListenerForLoad(TtFullScreenVideoAdapter.this) != null) {
                    getListenerForLoaded(TtFullScreenVideoAdapter.this).onAdLoaded();
                }
            }
        });
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public Object getAdInfo() throws Throwable {
        return buildAdJson();
    }

    @Override
    public void showAd(Activity activity) {
        if (fullScreenVideoAd != null && activity != null) {
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
            fullScreenVideoAd.showFullScreenVideoAd(activity);
        }
    }

    public JSONObject buildAdJson() throws Throwable {
        return fetchJsonObject(fullScreenVideoAd);
    }

    @Override
    public String getPosId() {
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 8);
    }

    // Static accessors used by the anonymous SDK listeners.

    public static void releaseAd(TtFullScreenVideoAdapter fallFullScreenVideoAdapter) {
        fallFullScreenVideoAdapter.destroyAd();
    }

    public static void notifyLoadFailed(TtFullScreenVideoAdapter fallFullScreenVideoAdapter, String msg) {
        fallFullScreenVideoAdapter.handleLoadFailure(msg);
    }

    public static Application getApplication(TtFullScreenVideoAdapter fallNativeAdapter) {
        return fallNativeAdapter.application;
    }

    public static TTFullScreenVideoAd getFullScreenVideoAd(TtFullScreenVideoAdapter fallNativeAdapter) {
        return fallNativeAdapter.fullScreenVideoAd;
    }

    public static AdContainer getAdContainer(TtFullScreenVideoAdapter fallNativeAdapter) {
        return fallNativeAdapter.adContainer;
    }

    public static AdListener2 getAdListener(TtFullScreenVideoAdapter fallNativeAdapter) {
        return fallNativeAdapter.adListener;
    }

    public static String getAdPlacementName(TtFullScreenVideoAdapter fallNativeAdapter) {
        return fallNativeAdapter.adPlacementName;
    }

    public static String getAdUnitName(TtFullScreenVideoAdapter fallNativeAdapter) {
        return fallNativeAdapter.adUnitName;
    }

    public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener setInteractionListener(TtFullScreenVideoAdapter fallNativeAdapter, TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener) {
        fallNativeAdapter.interactionListener = interactionListener;
        return fallNativeAdapter.interactionListener;
    }

    public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener getInteractionListener(TtFullScreenVideoAdapter fallNativeAdapter) {
        return fallNativeAdapter.interactionListener;
    }

    public static String getAdCodeIdForError(TtFullScreenVideoAdapter fallNativeAdapter) {
        return fallNativeAdapter.adCodeId;
    }

    public static String getAdPlacementNameForLoad(TtFullScreenVideoAdapter fallNativeAdapter) {
        return fallNativeAdapter.adPlacementName;
    }

    public static String getAdCodeIdForLoad(TtFullScreenVideoAdapter fallNativeAdapter) {
        return fallNativeAdapter.adCodeId;
    }

    public static String getAdUnitNameForError(TtFullScreenVideoAdapter fallNativeAdapter) {
        return fallNativeAdapter.adUnitName;
    }

    public static String getAdPlacementNameForShow(TtFullScreenVideoAdapter fallNativeAdapter) {
        return fallNativeAdapter.adPlacementName;
    }

    public static TTFullScreenVideoAd setFullScreenVideoAd(TtFullScreenVideoAdapter fallNativeAdapter, TTFullScreenVideoAd ad) {
        fallNativeAdapter.fullScreenVideoAd = ad;
        return fallNativeAdapter.fullScreenVideoAd;
    }

    public static AdListener2 getListenerForSkip(TtFullScreenVideoAdapter fallNativeAdapter) {
        return fallNativeAdapter.adListener;
    }

    public static AdListener2 getListenerForClose(TtFullScreenVideoAdapter fallNativeAdapter) {
        return fallNativeAdapter.adListener;
    }

    public static AdListener2 getListenerForClosed(TtFullScreenVideoAdapter fallNativeAdapter) {
        return fallNativeAdapter.adListener;
    }

    public static AdContainer getAdSlotForInfo(TtFullScreenVideoAdapter fallNativeAdapter) {
        return fallNativeAdapter.adContainer;
    }

    public static AdListener2 getListenerForDownload(TtFullScreenVideoAdapter fallNativeAdapter) {
        return fallNativeAdapter.adListener;
    }

    public static AdListener2 getListenerForLoad(TtFullScreenVideoAdapter fallNativeAdapter) {
        return fallNativeAdapter.adListener;
    }

    public static AdListener2 getListenerForCache(TtFullScreenVideoAdapter fallNativeAdapter) {
        return fallNativeAdapter.adListener;
    }

    public static AdListener2 getListenerForComplete(TtFullScreenVideoAdapter fallNativeAdapter) {
        return fallNativeAdapter.adListener;
    }

    public static String getAdCodeIdForCache(TtFullScreenVideoAdapter fallNativeAdapter) {
        return fallNativeAdapter.adCodeId;
    }

    public static AdListener2 getListenerForBid(TtFullScreenVideoAdapter fallNativeAdapter) {
        return fallNativeAdapter.adListener;
    }

    public static String getAdCodeIdForComplete(TtFullScreenVideoAdapter fallNativeAdapter) {
        return fallNativeAdapter.adCodeId;
    }

    public static AdListener2 getListenerForShow(TtFullScreenVideoAdapter fallNativeAdapter) {
        return fallNativeAdapter.adListener;
    }

    public static AdListener2 getListenerForReward(TtFullScreenVideoAdapter fallNativeAdapter) {
        return fallNativeAdapter.adListener;
    }

    public static Application getApplicationForBid(TtFullScreenVideoAdapter fallNativeAdapter) {
        return fallNativeAdapter.application;
    }

    public static AdListener2 getListenerForLoaded(TtFullScreenVideoAdapter fallNativeAdapter) {
        return fallNativeAdapter.adListener;
    }

    public static String getAdCodeIdForShow(TtFullScreenVideoAdapter fallNativeAdapter) {
        return fallNativeAdapter.adCodeId;
    }

    public static String getAdUnitNameForShow(TtFullScreenVideoAdapter fallNativeAdapter) {
        return fallNativeAdapter.adUnitName;
    }

    public static String getAdCodeIdForSkip(TtFullScreenVideoAdapter fallNativeAdapter) {
        return fallNativeAdapter.adCodeId;
    }

    public static String getAdCodeIdForClick(TtFullScreenVideoAdapter fallNativeAdapter) {
        return fallNativeAdapter.adCodeId;
    }

    public static String getAdCodeIdForClose(TtFullScreenVideoAdapter fallNativeAdapter) {
        return fallNativeAdapter.adCodeId;
    }

    public static AdListener2 getListenerForShow2(TtFullScreenVideoAdapter fallNativeAdapter) {
        return fallNativeAdapter.adListener;
    }
}
