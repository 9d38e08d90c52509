package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * 百度 SDK 激励视频广告的加载与展示，并把广告回调转发给广告监听。
 */
public class RewardVideoAdapter extends BaseFeedAd {
    private RewardVideoAd rewardVideoAd;

    public RewardVideoAdapter(Context context, AdRequestParams params, PositionConfigBean.PositionConfigItem config,
                              AdListener2 adListener, AdContainer adContainer, String placementId) {
        super(context, params, config, adListener, adContainer, placementId);
    }

    @Override
    public boolean isBiddingEnabled() {
        return super.isBiddingEnabled();
    }

    @Override
    public void load() {
        rewardVideoAd = new RewardVideoAd(context, adUnitId, new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onVideoDownloadSuccess() {
                Logger2.d(logTag, StringDecoder.decode(""));
            }

            @Override
            public void onVideoDownloadFailed() {
                Logger2.e(logTag, StringDecoder.decode(""));
                invokeFailAd(StringDecoder.decode(""));
                invokeLoadAd();
            }

            @Override
            public void playCompletion() {
                Logger2.d(logTag, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onComplete();
                }
            }

            @Override
            public void onAdShow() {
                Logger2.d(logTag, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdShow();
                }
            }

            @Override
            public void onAdClick() {
                Logger2.d(logTag, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onAdFailed(String reason) {
                Logger2.e(logTag, StringDecoder.decode("") + reason);
                invokeFailAd(reason);
                invokeLoadAd();
            }

            @Override
            public void onAdLoaded() {
                Logger2.d(logTag, StringDecoder.decode(""));
                if (isFixedType()) {
                    double price = parsePriceRatio(rewardVideoAd.getECPMLevel());
                    invokeEcpmReport(price);
                }
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onAdClose(float playScale) {
                Logger2.d(logTag, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.close();
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onAdSkip(float playScale) {
                Logger2.d(logTag, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onSkippedVideo();
                }
            }

            @Override
            public void onRewardVerify(boolean rewardVerify) {
                Logger2.d(logTag, StringDecoder.decode("") + rewardVerify);
                if (adListener != null) {
                    if (rewardVerify) {
                        Logger2.d(logTag, StringDecoder.decode(""));
                        adListener.onReward();
                    } else {
                        ((AdErrorListener) adListener).onError(new AdError3(-500, StringDecoder.decode("")));
                    }
                }
            }
        }, false);
        rewardVideoAd.setAppSid(AdEnvironment.getConfig().getAppSid());
        rewardVideoAd.setDownloadAppConfirmPolicy(3);
        rewardVideoAd.setUserId(buildUserId());
        rewardVideoAd.setExtraInfo(buildExtraInfo(true));
        rewardVideoAd.setRequestParameters(buildRequestParameters().build());
        rewardVideoAd.load();
    }

    @Override
    public boolean canShow() {
        return true;
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }

    @Override
    public void show(Activity activity) {
        rewardVideoAd.show();
    }

    @Override
    public Object getAdObject() {
        return rewardVideoAd;
    }

    // 通过反射取出 SDK 内部持有的广告对象
    @Override
    public Object resolveAdObject() throws Throwable {
        ReflectUtils reflect = ReflectUtils.reflect(rewardVideoAd);
        Object innerAd = reflect.field(StringDecoder.decode("")).get();
        ReflectUtils adRewardInfo = ReflectUtils.reflect(innerAd);
        Object adInfo = adRewardInfo.field(StringDecoder.decode("")).get();

        return adInfo;
    }
}
