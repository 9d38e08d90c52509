package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * 插屏加载器
 */
public class InterstitialVideoAd extends GdtRewardVideoLoader {

    private UnifiedInterstitialAD interstitialAd;

    public InterstitialVideoAd(Context context, AdRequestParams requestParams,
            PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 listener,
            AdContainer am, String sourceId) {
        super(context, requestParams, positionConfigItem, listener,
                am, sourceId);
    }

    @Override
    public boolean isAdAvailable() {
        return true;
    }

    @Override
    public void loadAd() {
        if (interstitialAd != null) {
            interstitialAd.sendWinNotification(slotIndex);
        }
    }

    @Override
    public void onBidFailed(String winSourceId, int price) {
        if (interstitialAd != null) {
            Logger2.logWarn(logTag, StringDecoder.decode("") + getItem().getPriceText()
                    + StringDecoder.decode("") + posId
                    + StringDecoder.decode("") + winSourceId
                    + StringDecoder.decode("") + price);
            interstitialAd.sendLossNotification(price, 1, winSourceId);
        }
    }

    @Override
    public boolean isVideoAd() {
        return true;
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }

    @Override
    public void loadAd2() {
        if (getActivity() == null) {
            String message = StringDecoder.decode("");
            Logger2.logInfo(logTag, message);
            finishLoad();
            notifyFailure(message);
            if (SdkManager.getConfig().isDebugEnabled()) {
                Toast.makeText(appContext, StringDecoder.decode("") + sourceName + " " + message,
                        Toast.LENGTH_SHORT).show();
            }
            return;
        }
        UnifiedInterstitialADListener listener = new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                Logger2.logInfo(null, StringDecoder.decode(""));
                notifyBidPrice(interstitialAd.getECPM(), interstitialAd.getECPMLevel());
                saveExtraInfo(interstitialAd.getExtraInfo());
                loaded = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }

                interstitialAd.setMediaListener(new UnifiedInterstitialMediaListener() {
                    @Override
                    public void onVideoInit() {
                        Logger2.logInfo(null, StringDecoder.decode(""));
                    }

                    @Override
                    public void onVideoLoading() {
                        Logger2.logInfo(null, StringDecoder.decode(""));
                    }

                    @Override
                    public void onVideoReady(long duration) {
                        Logger2.logInfo(null, StringDecoder.decode("")
                                + duration);
                    }

                    @Override
                    public void onVideoStart() {
                        Logger2.logInfo(null, StringDecoder.decode(""));
                    }

                    @Override
                    public void onVideoPause() {
                        Logger2.logInfo(null, StringDecoder.decode(""));
                    }

                    @Override
                    public void onVideoComplete() {
                        Logger2.logInfo(null, StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onVideoFinish();
                        }
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        String msg = StringDecoder.decode("")
                                + (adError != null
                                ? StringDecoder.decode("") + adError.getErrorMsg()
                                + StringDecoder.decode("") + adError.getErrorCode() : "");
                        Logger2.logInfo(null, msg);
                    }

                    @Override
                    public void onVideoPageOpen() {
                        Logger2.logInfo(null, StringDecoder.decode(""));
                    }

                    @Override
                    public void onVideoPageClose() {
                        Logger2.logInfo(null, StringDecoder.decode(""));
                    }
                });
            }

            @Override
            public void onVideoCached() {
                Logger2.logInfo(null, StringDecoder.decode(""));
            }

            @Override
            public void onNoAD(AdError adError) {
                requestBidding("", 0, 3);
                Logger2.logInfo(null, StringDecoder.decode("") + adError.getErrorMsg());
                finishLoad();
                notifyFailure(adError.getErrorCode() + StringDecoder.decode("") + adError.getErrorMsg());
            }

            @Override
            public void onADOpened() {
                Logger2.logInfo(null, StringDecoder.decode(""));
            }

            @Override
            public void onADExposure() {
                Logger2.logInfo(null, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onExposure();
                }
            }

            @Override
            public void onADClicked() {
                Logger2.logInfo(null, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADClosed() {
                Logger2.logInfo(null, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.markClosed();
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onRenderSuccess() {

            }

            @Override
            public void onRenderFail() {

            }
        };
        Activity activity = getActivity();
        if (TextUtils.isEmpty(pendingAd)) {
            interstitialAd = new UnifiedInterstitialAD(activity, posId, listener);
        } else {
            interstitialAd = new UnifiedInterstitialAD(activity, posId,
                    listener, null, pendingAd);
        }
        applyVideoOption();
        interstitialAd.loadFullScreenAD();
    }

    @Override
    public void showAd(Activity activity) {
        if (interstitialAd != null) {
            interstitialAd.showFullScreenAD(activity);
        }
    }

    /**
     * 配置视频参数
     */
    private void applyVideoOption() {
        if (interstitialAd != null) {
            if (orientation != 0) {
                // 1 为静音播放，其它非零值为有声播放
                boolean muted = orientation == 1;
                VideoOption videoOption = new VideoOption.Builder()
                        .setAutoPlayMuted(muted)
                        .setDetailPageMuted(muted)
                        .build();
                interstitialAd.setVideoOption(videoOption);
            }
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

    public JSONObject getAdInfoJson() throws Throwable {
        return readAdInfo(interstitialAd);
    }

    @Override
    public Object getAdInfo() throws Throwable {
        return getAdInfoJson();
    }

}
