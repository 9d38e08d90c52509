package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class RewardVideoAdController extends BaseBiddingAdLoader {

    private final AtomicBoolean rewardFlag = new AtomicBoolean(false);
    private TTRewardVideoAd rewardVideoAd;
    private TTRewardVideoAd.RewardAdInteractionListener interactionListener;
    private ArrayList<String> tags;
    private String adKey;

    public RewardVideoAdController(Context context, AdRequestParams adRquestParams,
                                   PositionConfigBean.PositionConfigItem positionConfigItem,
                                   AdListener2 callback,
                                   AdContainer statistics, String statisticsId) {
        super(context, adRquestParams, positionConfigItem, callback, statistics, statisticsId);
        adKey = StringDecoder.decode("") + positionConfigItem.getAdPositionType() + hashCode();
        tags = new ArrayList<>();
        tags.add(StringDecoder.decode(""));
    }

    // Reports a failure to the listener, with the error details when it accepts them
    private void notifyFailure(int code, String message) {
        AdListener2 listener = adListener;
        if (listener != null) {
            if (listener instanceof AdErrorCallback) {
                ((AdErrorCallback) listener).onLoadError(new AdError2(code, message));
            } else {
                listener.onAdFailed();
            }
        }
    }

    public JSONObject buildAdJson() throws Throwable {
        return fetchJsonObject(rewardVideoAd);
    }

    @Override
    public boolean isRewardAvailable() {
        return true;
    }

    @Override
    public String getPosId() {
        TTAdManager adManager = TTAdSdk.getAdManager();
        AdSlot adSlot = buildAdSlot();
        return adManager.getBiddingToken(adSlot, true, 7);
    }

    @Override
    public void loadAd() {
        TTAdNative adNative = createAdNative2();
        AdSlot adSlot = buildAdSlot();
        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {


            @Override
            public void onError(int code, String message) {
                Logger2.error(logTag,
                        RewardVideoAdController.this.getClass().getSimpleName() +
                                StringDecoder.decode("") + adId +
                                StringDecoder.decode("") + positionId +
                                StringDecoder.decode("") + code + StringDecoder.decode("") + message);
                refresh();
                setMessage("" + code + StringDecoder.decode("") + message);
            }

            @Override
            public void onRewardVideoCached() {}

            @Override
            public void onRewardVideoCached(TTRewardVideoAd rewardVideoAd) {}

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Logger2.debug(logTag, RewardVideoAdController.this.getClass().getSimpleName() + StringDecoder.decode("") + adId + StringDecoder.decode("") + positionId);
                rewardVideoAd = ad;
                //设置视频广告的下载监听
                setExtraInfo(rewardVideoAd.getMediaExtraInfo());
                rewardVideoAd.setDownloadListener(new AdDownloadListener(RewardVideoAdController.this));

                interactionListener = new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        Logger2.debug(logTag, StringDecoder.decode("") + adId + StringDecoder.decode("") + positionId);
                        boolean ready = AdManager.getInstance().isAdReady(adKey);
                        adStatistics.setReported(ready);
                        boolean register = AdManager.getInstance().isAdSupported(StringDecoder.decode(""),
                                adStatistics.getTag());
                        adStatistics.setVisible(register);
                        if (adListener != null) {
                            adListener.onAdShow();
                        }
                        //有效展示
                        EventReporter2.getInstance(application).reportEvent(adContainer != null ? adContainer.getId() : "");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Logger2.debug(logTag, StringDecoder.decode(""));
                        if (adListener != null) {
                            adStatistics.setFlag(AdManager.getInstance().getAdStatus());
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        Logger2.debug(logTag, RewardVideoAdController.this.getClass().getSimpleName() + StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onClose();
                            adStatistics.setFlag(AdManager.getInstance().getAdStatus());
                            adListener.onAdClosed();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        Logger2.debug(logTag, RewardVideoAdController.this.getClass().getSimpleName() + StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onComplete();
                        }
                        EventReporter2.getInstance(application).report();
                    }

                    @Override
                    public void onVideoError() {
                        //视频播放失败
                        AdManager.getInstance().isAdReady(adKey);
                        Logger2.debug(logTag, RewardVideoAdController.this.getClass().getSimpleName() + StringDecoder.decode("") + adId + StringDecoder.decode("") + positionId);
                        EventReporter2.getInstance(application).report();
                        int free = (rewardVideoAd != null && System.currentTimeMillis() > rewardVideoAd.getExpirationTimestamp()) ? 1 : 0;
                        setStatus(StringDecoder.decode("") + (free != 0 ? StringDecoder.decode("") : ""));
                        notifyFailure(-500, StringDecoder.decode(""));
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                        RewardResult rewardResult = new RewardResult(extraInfo);
                        Logger2.debug(logTag, StringDecoder.decode("") + isRewardValid +
                                StringDecoder.decode("") + rewardType + StringDecoder.decode("") + rewardResult.getRewardType() +
                                StringDecoder.decode("") + (rewardResult.getRewardAmount()) + StringDecoder.decode("") + rewardResult.getExtraInfo());
                        if (!isRewardValid) {
                            Logger2.warn(logTag, StringDecoder.decode("") + rewardResult.getCode() + StringDecoder.decode("") + rewardResult.getMessage());
                            if (adListener != null) {
                                ((AdErrorCallback) adListener).onFail(new AdError2(rewardResult.getCode(), rewardResult.getMessage()));
                            }
                        } else {
                            if (rewardType == 0) {
                                Logger2.info(logTag, StringDecoder.decode("") + rewardResult.getRewardType() + StringDecoder.decode("") + rewardResult.getRewardAmount());
                                if (adListener != null && rewardFlag.compareAndSet(false, true)) {
                                    adListener.onReward();
                                }
                            } else {
                                if (adListener != null && rewardFlag.compareAndSet(false, true)) {
                                    adListener.onReward();
                                }
                            }
                        }
                    }

                    @Deprecated
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        Logger2.info(logTag, StringDecoder.decode("") + rewardVerify);
                    }

                    @Override
                    public void onSkippedVideo() {

                        if( adListener != null ){
                            adListener.onSkippedVideo();
                        }

                    }
                };
                rewardVideoAd.setRewardAdInteractionListener(interactionListener);
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        if (rewardVideoAd != null && activity != null) {
            rewardVideoAd.setRewardAdInteractionListener(interactionListener);
            //添加监控统计
            AdManager.getInstance().registerAd(adKey, tags);
            rewardVideoAd.showRewardVideoAd(activity);
        }
    }

    @Override
    public Object toJsonObject() throws Throwable {
        return buildAdJson();
    }
}
