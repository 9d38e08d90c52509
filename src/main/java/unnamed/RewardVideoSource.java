package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class RewardVideoSource extends BaseBiddingLoader {

    private RewardVideoAd rewardVideoAd;

    public RewardVideoSource(Context context, AdRequestParams adRequestParams, PositionConfigBean.PositionConfigItem configItem,
            AdListener2 adListener, AdContainer container, String adPositionId) {
        super(context, adRequestParams, configItem, adListener, container, adPositionId);
    }

    @Override
    public boolean isBiddingEnabled() {
        return super.isBiddingEnabled();
    }

    @Override
    public void loadAd() {
        rewardVideoAd = new RewardVideoAd(context, codeId, new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onAdShow() {
                Logger2.info(positionId, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdShow();
                }
            }

            @Override
            public void onAdClick() {
                Logger2.info(positionId, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onAdClose(float playScale) {
                Logger2.info(positionId, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onAdFailed(String message) {
                Logger2.error(positionId, StringDecoder.decode("") + message);
                applyFailMessage(message);
                reloadNextSource();
            }

            @Override
            public void onVideoDownloadSuccess() {
                Logger2.info(positionId, StringDecoder.decode(""));
                if (isFixedType()) {
                    String ecpmLevel = rewardVideoAd.getECPMLevel();
                    double parsePriceRatio = parsePriceRatio(ecpmLevel);
                    applyEcpm(parsePriceRatio);
                }
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onRewardVerify(boolean rewardVerify) {

            }

            @Override
            public void onVideoDownloadFailed() {
                Logger2.error(positionId, StringDecoder.decode(""));
                applyFailMessage(StringDecoder.decode(""));
                reloadNextSource();
            }

            @Override
            public void playCompletion() {
                Logger2.info(positionId, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdComplete();
                }
            }

            @Override
            public void onAdLoaded() {
                Logger2.info(positionId, StringDecoder.decode(""));
            }

            @Override
            public void onAdSkip(float playScale) {
                Logger2.info(positionId, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onSkippedVideo();
                }
            }
        }, false);

        rewardVideoAd.setAppSid(SdkManager.getConfig().getAppSid());
        rewardVideoAd.setDownloadAppConfirmPolicy(3);
        rewardVideoAd.setUserId(getUserId());
        rewardVideoAd.setExtraInfo(buildExtraInfo(true));
        rewardVideoAd.setRequestParameters(buildRequestParameters().build());
        rewardVideoAd.load();
    }

    @Override
    public void showAd(Activity activity) {
        rewardVideoAd.show();
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FULL_VIDEO;
    }

    @Override
    public Object getAdObject() {
        return rewardVideoAd;
    }

    // Reads the wrapped ad object through two reflected fields of the SDK ad.
    @Override
    public Object resolveAdObject() throws Throwable {
        Object innerObject = ReflectUtils.reflect(rewardVideoAd).field(StringDecoder.decode("")).get();
        Object result = ReflectUtils.reflect(innerObject).field(StringDecoder.decode("")).get();
        return result;
    }
}
