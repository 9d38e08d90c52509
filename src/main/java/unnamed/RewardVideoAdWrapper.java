package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.KsExtraRewardType;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RewardVideoAdWrapper extends KsBiddingAdapter {
    private String positionKey;
    private KsRewardVideoAd rewardVideoAd;
    private ArrayList<String> reportTags;

    public RewardVideoAdWrapper(
            Context context,
            AdRequestParams adParams,
            PositionConfigBean.PositionConfigItem positionItem,
            AdListener2 listener,
            AdContainer adContainer,
            String logTag) {
        super(context, adParams, positionItem, listener, adContainer, logTag);
        this.positionKey = StringDecoder.decode("") + positionItem.getAdPositionType() +
                this.hashCode();
        this.reportTags = new ArrayList<>();
        reportTags.add(StringDecoder.decode(""));
    }

    public static String getLogTag(RewardVideoAdWrapper adapter) {
        return adapter.logTag;
    }

    public static AdListener2 getExtraRewardListener(RewardVideoAdWrapper adapter) {
        return adapter.listener;
    }

    public static AdStatTracker getReporter(RewardVideoAdWrapper adapter) {
        return adapter.statTracker;
    }

    public static AdListener2 getPlayListener(RewardVideoAdWrapper adapter) {
        return adapter.listener;
    }

    private void loadRewardAd() {
        KsAdSDK.getLoadManager().loadRewardVideoAd(buildScene().build(),
                new KsLoadManager.RewardVideoAdListener() {
                    @Override
                    public void onError(int code, String msg) {
                        Logger2.logLoadEvent(getTagForError(RewardVideoAdWrapper.this),
                                StringDecoder.decode("") + code +
                                        StringDecoder.decode("")
                                        + msg);
                        finishLoadOnError(RewardVideoAdWrapper.this);
                        dispatchLoadError(RewardVideoAdWrapper.this,
                                code + StringDecoder.decode("") + msg);
                    }

                    @Override
                    public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
                        Logger2.logLoadEvent(getLogTag(RewardVideoAdWrapper.this),
                                StringDecoder.decode(""));
                        if (list != null && list.size() > 0 && list.get(0) != null) {
                            // 得到激励视频数据
                            setRewardVideoAd(RewardVideoAdWrapper.this,
                                    list.get(0));
                            applyExtras(
                                    getRewardVideoAd(RewardVideoAdWrapper.this).getMediaExtraInfo());
                            if (getLoadCheckListener(RewardVideoAdWrapper.this) != null) {
                                // 激励视频广告加载成功的回调
                                getLoadedListener(RewardVideoAdWrapper.this).onAdLoaded();
                            }
                        } else {
                            finishLoad(RewardVideoAdWrapper.this);
                            dispatchEmptyLoadError(RewardVideoAdWrapper.this,
                                    StringDecoder.decode(""));
                        }

                    }

                    @Override
                    public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {
                    }
                });
    }

    public static AdListener2 getPlayEndListener(RewardVideoAdWrapper adapter) {
        return adapter.listener;
    }

    public static String getTagForPlayEnd(RewardVideoAdWrapper adapter) {
        return adapter.logTag;
    }

    public static String getTagForVerify(RewardVideoAdWrapper adapter) {
        return adapter.logTag;
    }

    public static String getTagForPlayStart(RewardVideoAdWrapper adapter) {
        return adapter.logTag;
    }

    public static void dispatchPlayError(RewardVideoAdWrapper adapter, String message) {
        adapter.reportPlayError(message);
    }

    public static void dispatchLoadError(RewardVideoAdWrapper adapter, String message) {
        adapter.reportLoadError(message);
    }

    public static String getTagForPlayError(RewardVideoAdWrapper adapter) {
        return adapter.logTag;
    }

    public static String getTagForRewardWarning(RewardVideoAdWrapper adapter) {
        return adapter.logTag;
    }

    public static AdListener2 getExtraRewardCallback(RewardVideoAdWrapper adapter) {
        return adapter.listener;
    }

    public static String getTagForSkip(RewardVideoAdWrapper adapter) {
        return adapter.logTag;
    }

    public static AdListener2 getRewardVerifyListener(RewardVideoAdWrapper adapter) {
        return adapter.listener;
    }

    public static AdListener2 getClickCheckListener(RewardVideoAdWrapper adapter) {
        return adapter.listener;
    }

    public static AdListener2 getStartListener(RewardVideoAdWrapper adapter) {
        return adapter.listener;
    }

    public static String getTagForAdClick(RewardVideoAdWrapper adapter) {
        return adapter.logTag;
    }

    public static AdStatTracker getAdActionTracker(RewardVideoAdWrapper adapter) {
        return adapter.statTracker;
    }

    public static void finishLoad(RewardVideoAdWrapper adapter) {
        adapter.markLoadFailed();
    }

    public static AdListener2 getShowListener(RewardVideoAdWrapper adapter) {
        return adapter.listener;
    }

    public static AdListener2 getSkipListener(RewardVideoAdWrapper adapter) {
        return adapter.listener;
    }

    public static AdListener2 getLoadCheckListener(RewardVideoAdWrapper adapter) {
        return adapter.listener;
    }

    public static String getPositionKey(RewardVideoAdWrapper adapter) {
        return adapter.positionKey;
    }

    public static AdListener2 getVideoSkipListener(RewardVideoAdWrapper adapter) {
        return adapter.listener;
    }

    public static AdListener2 getRewardEventListener(RewardVideoAdWrapper adapter) {
        return adapter.listener;
    }

    public static void dispatchEmptyLoadError(RewardVideoAdWrapper adapter, String message) {
        adapter.reportLoadError(message);
    }

    public static AdListener2 getDismissListener(RewardVideoAdWrapper adapter) {
        return adapter.listener;
    }

    public static AdListener2 getAdCloseListener(RewardVideoAdWrapper adapter) {
        return adapter.listener;
    }

    public static AdListener2 getLoadedListener(RewardVideoAdWrapper adapter) {
        return adapter.listener;
    }

    public static String getTagForClose(RewardVideoAdWrapper adapter) {
        return adapter.logTag;
    }

    public static AdListener2 getVerifyCallback(RewardVideoAdWrapper adapter) {
        return adapter.listener;
    }

    public static AdStatTracker getTrackerForStart(RewardVideoAdWrapper adapter) {
        return adapter.statTracker;
    }

    public static String getTagForExtraReward(RewardVideoAdWrapper adapter) {
        return adapter.logTag;
    }

    public static String getTagForError(RewardVideoAdWrapper adapter) {
        return adapter.logTag;
    }

    public static AdStatTracker getTrackerForVisibility(RewardVideoAdWrapper adapter) {
        return adapter.statTracker;
    }

    public static AdListener2 getPlayEndCheckListener(RewardVideoAdWrapper adapter) {
        return adapter.listener;
    }

    public static KsRewardVideoAd setRewardVideoAd(RewardVideoAdWrapper adapter, KsRewardVideoAd ad) {
        adapter.rewardVideoAd = ad;
        return ad;
    }

    public static AdStatTracker getTrackerForClick(RewardVideoAdWrapper adapter) {
        return adapter.statTracker;
    }

    public static KsRewardVideoAd getRewardVideoAd(RewardVideoAdWrapper adapter) {
        return adapter.rewardVideoAd;
    }

    public static AdListener2 getClickListener(RewardVideoAdWrapper adapter) {
        return adapter.listener;
    }

    public static void finishLoadOnError(RewardVideoAdWrapper adapter) {
        adapter.markLoadFailed();
    }

    @Override
    public boolean isBiddingEnabled() {
        return true;
    }

    @Override
    public boolean isAdEnabled() {
        return true;
    }

    public void notifyError(int code, String msg) {
        if (listener != null) {
            if (listener instanceof AdErrorCallback) {
                AdErrorCallback errorCallback = (AdErrorCallback) listener;
                errorCallback.onError(new AdError2(code, msg));
            } else {
                listener.onAdFailed();
            }
        }
    }

    @Override
    public void startLoad() {
        runIfSdkReady(this::loadRewardAd);
    }

    @Override
    public void showAd(Activity activity) {
        if (rewardVideoAd == null || rewardVideoAd.isAdEnable() == false ||
                activity == null) {
            return;
        }
        //设置广告交互监听
        rewardVideoAd.setRewardAdInteractionListener(
                new KsRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        Logger2.logEvent(getTagForAdClick(RewardVideoAdWrapper.this),
                                StringDecoder.decode(""));
                        if (getClickCheckListener(RewardVideoAdWrapper.this) != null) {
                            getTrackerForClick(RewardVideoAdWrapper.this).recordEvent(
                                    AdShowManager.getInstance().getSessionId());
                            getClickListener(RewardVideoAdWrapper.this).onAdClicked();
                        }
                    }

                    @Override
                    public void onPageDismiss() {
                        Logger2.logEvent(getTagForClose(RewardVideoAdWrapper.this),
                                StringDecoder.decode(""));
                        if (getAdCloseListener(RewardVideoAdWrapper.this) != null) {
                            getAdActionTracker(RewardVideoAdWrapper.this).recordEvent(
                                    AdShowManager.getInstance().getSessionId());
                            getShowListener(RewardVideoAdWrapper.this).onPageDismissed();
                            getDismissListener(RewardVideoAdWrapper.this).onAdClosed();
                        }
                    }

                    @Override
                    public void onVideoPlayError(int code, int step) {
                        AdShowManager.getInstance().checkPosition(getPositionKey(RewardVideoAdWrapper.this));
                        Logger2.logEvent(getTagForPlayError(RewardVideoAdWrapper.this),
                                StringDecoder.decode("") + code +
                                        StringDecoder.decode("") +
                                        step);
                        dispatchPlayError(RewardVideoAdWrapper.this,
                                code + StringDecoder.decode("") + step);
                        notifyError(code, StringDecoder.decode("") + step);
                    }

                    @Override
                    public void onVideoPlayStart() {
                        Logger2.logEvent(getTagForPlayStart(RewardVideoAdWrapper.this),
                                StringDecoder.decode(""));
                        boolean active =
                                AdShowManager.getInstance().checkPosition(getPositionKey(RewardVideoAdWrapper.this));
                        getTrackerForStart(RewardVideoAdWrapper.this).setActive(active);
                        boolean visible = AdShowManager.getInstance().checkAllowed(
                                StringDecoder.decode(""),
                                getReporter(RewardVideoAdWrapper.this).getSummary3());
                        getTrackerForVisibility(RewardVideoAdWrapper.this).setVisible(visible);
                        if (getPlayListener(RewardVideoAdWrapper.this) != null) {
                            getStartListener(RewardVideoAdWrapper.this).onVideoPlayStart();
                        }
                    }

                    @Override
                    public void onVideoPlayEnd() {
                        Logger2.logEvent(getTagForPlayEnd(RewardVideoAdWrapper.this),
                                StringDecoder.decode(""));
                        if (getPlayEndCheckListener(RewardVideoAdWrapper.this) != null) {
                            getPlayEndListener(RewardVideoAdWrapper.this).onVideoPlayEnd();
                        }
                    }

                    @Override
                    public void onVideoSkipToEnd(long playDuration) {
                        Logger2.logEvent(getTagForSkip(RewardVideoAdWrapper.this),
                                StringDecoder.decode(""));
                        if (getSkipListener(RewardVideoAdWrapper.this) != null) {
                            getVideoSkipListener(RewardVideoAdWrapper.this).onSkippedVideo();
                        }
                    }

                    @Override
                    public void onRewardVerify() {
                        Logger2.logEvent(getTagForVerify(RewardVideoAdWrapper.this),
                                StringDecoder.decode(""));
                        if (getVerifyCallback(RewardVideoAdWrapper.this) != null) {
                            getRewardVerifyListener(RewardVideoAdWrapper.this).onRewardVerify();
                        }
                    }

                    @Override
                    public void onExtraRewardVerify(@KsExtraRewardType int rewardType) {
                        Logger2.logEvent(getTagForExtraReward(RewardVideoAdWrapper.this),
                                StringDecoder.decode("") + rewardType);
                        if (rewardType == 1) {
                            if (getExtraRewardListener(RewardVideoAdWrapper.this) != null) {
                                if (getExtraRewardCallback(RewardVideoAdWrapper.this) instanceof AdErrorCallback) {
                                    AdErrorCallback errorCallback =
                                            (AdErrorCallback) getRewardEventListener(RewardVideoAdWrapper.this);
                                    errorCallback.onRewardEvent(new AdRewardEvent());
                                }
                            }
                        } else {
                            Logger2.logWarning(getTagForRewardWarning(RewardVideoAdWrapper.this),
                                    StringDecoder.decode("") + rewardType +
                                            StringDecoder.decode(""));
                        }
                    }

                    @Override
                    public void onRewardStepVerify(int taskType, int currentTaskStatus) {
                    }
                }
        );
        Logger2.logShow(logTag, StringDecoder.decode("") + adSpaceType);
        KsVideoPlayConfig videoPlayConfig =
                new KsVideoPlayConfig.Builder().showLandscape(false)
                        .build();
        // 0 keeps the SDK default, 1 mutes, any other value enables sound
        if (soundMode != 0) {
            videoPlayConfig.setVideoSoundEnable(soundMode != 1);
        }
        AdShowManager.getInstance().recordShow(positionKey, reportTags);
        //放心去展示广告吧！
        rewardVideoAd.showRewardVideoAd(activity, videoPlayConfig);
    }

    @Override
    public Object getAdInfo() throws Throwable {
        Class resultClass = rewardVideoAd.getClass();
        Field field = resultClass.getDeclaredField(StringDecoder.decode(""));
        field.setAccessible(true);
        AdInfo info = (AdInfo) field.get(rewardVideoAd);
        return info;
    }

}
