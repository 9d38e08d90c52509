package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

public class PangleFullScreenVideoAd extends BaseBiddingAdLoader {
    private TTFullScreenVideoAd fullScreenVideoAd;
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    public PangleFullScreenVideoAd(Context context, AdRequestParams adRequestParams, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener2, AdContainer adContainer, String str) {
        super(context, adRequestParams, positionConfigItem, adListener2, adContainer, str);
    }

    private AdSlot createAdSlot() {
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(this.codeId).setExpressViewAcceptedSize(500.0f, 500.0f).setSupportDeepLink(true).setOrientation(1);
        if (!TextUtils.isEmpty(this.bidAdm)) {
            builder.withBid(this.bidAdm);
        }
        configureSlotBuilder(builder);
        return builder.build();
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FULL_VIDEO;
    }

    @Override
    public Object getBidData() throws Throwable {
        return toBidJson();
    }

    // Returns the SDK bidding token for this slot
    @Override
    public String getPosId() {
        return TTAdSdk.getAdManager().getBiddingToken(createAdSlot(), true, 8);
    }

    public JSONObject toBidJson() throws Throwable {
        return fetchJsonObject(this.fullScreenVideoAd);
    }

    @Override
    public void loadAd() {
        AdSlot slot = createAdSlot();
        createAdNative2().loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
            @Override // com.bytedance.sdk.openadsdk.TTAdNative.FullScreenVideoAdListener
            public void onError(int code, String message) {
                Logger2.logError(PangleFullScreenVideoAd.this.logTag, toString() + StringDecoder.decode("") + PangleFullScreenVideoAd.this.positionId + StringDecoder.decode("") + PangleFullScreenVideoAd.this.codeId + StringDecoder.decode("") + code + StringDecoder.decode("") + message);
                PangleFullScreenVideoAd.this.release();
                PangleFullScreenVideoAd.this.notifyLoadError(code + StringDecoder.decode("") + message);
            }

            @Override // com.bytedance.sdk.openadsdk.TTAdNative.FullScreenVideoAdListener
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd tTFullScreenVideoAd) {
                Logger2.logInfo(PangleFullScreenVideoAd.this.logTag, toString() + StringDecoder.decode("") + PangleFullScreenVideoAd.this.positionId + StringDecoder.decode("") + PangleFullScreenVideoAd.this.codeId);
                PangleFullScreenVideoAd.this.fullScreenVideoAd = tTFullScreenVideoAd;
                PangleFullScreenVideoAd.this.setMediaExtra(PangleFullScreenVideoAd.this.fullScreenVideoAd.getMediaExtraInfo());
                PangleFullScreenVideoAd.this.fullScreenVideoAd.setDownloadListener(new AdDownloadListener(PangleFullScreenVideoAd.this));
                PangleFullScreenVideoAd.this.interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override // com.bytedance.sdk.openadsdk.TTFullScreenVideoAd.FullScreenVideoAdInteractionListener
                    public void onAdClose() {
                        Logger2.logInfo(PangleFullScreenVideoAd.this.logTag, StringDecoder.decode(""));
                        if (PangleFullScreenVideoAd.this.adListener != null) {
                            PangleFullScreenVideoAd.this.adListener.dismiss();
                            PangleFullScreenVideoAd.this.adListener.onAdClosed();
                        }
                    }

                    @Override // com.bytedance.sdk.openadsdk.TTFullScreenVideoAd.FullScreenVideoAdInteractionListener
                    public void onAdShow() {
                        Logger2.logInfo(PangleFullScreenVideoAd.this.logTag, StringDecoder.decode("") + PangleFullScreenVideoAd.this.positionId + StringDecoder.decode("") + PangleFullScreenVideoAd.this.codeId);
                        if (PangleFullScreenVideoAd.this.adListener != null) {
                            PangleFullScreenVideoAd.this.adListener.onShow();
                        }
                        EventReporter2.getInstance(PangleFullScreenVideoAd.this.application).reportShow(PangleFullScreenVideoAd.this.adContainer != null ? PangleFullScreenVideoAd.this.adContainer.getId() : "");
                    }

                    @Override // com.bytedance.sdk.openadsdk.TTFullScreenVideoAd.FullScreenVideoAdInteractionListener
                    public void onAdVideoBarClick() {
                        Logger2.logInfo(PangleFullScreenVideoAd.this.logTag, StringDecoder.decode(""));
                        if (PangleFullScreenVideoAd.this.adListener != null) {
                            PangleFullScreenVideoAd.this.adListener.onAdClicked();
                        }
                    }

                    @Override // com.bytedance.sdk.openadsdk.TTFullScreenVideoAd.FullScreenVideoAdInteractionListener
                    public void onSkippedVideo() {
                        Logger2.logInfo(PangleFullScreenVideoAd.this.logTag, StringDecoder.decode(""));
                        if (PangleFullScreenVideoAd.this.adListener != null) {
                            PangleFullScreenVideoAd.this.adListener.onSkippedVideo();
                        }
                    }

                    @Override // com.bytedance.sdk.openadsdk.TTFullScreenVideoAd.FullScreenVideoAdInteractionListener
                    public void onVideoComplete() {
                        Logger2.logInfo(PangleFullScreenVideoAd.this.logTag, StringDecoder.decode(""));
                        if (PangleFullScreenVideoAd.this.adListener != null) {
                            PangleFullScreenVideoAd.this.adListener.onComplete();
                        }
                        EventReporter2.getInstance(PangleFullScreenVideoAd.this.application).reportComplete();
                    }
                };
                PangleFullScreenVideoAd.this.fullScreenVideoAd.setFullScreenVideoAdInteractionListener(PangleFullScreenVideoAd.this.interactionListener);
                if (PangleFullScreenVideoAd.this.adListener != null) {
                    PangleFullScreenVideoAd.this.adListener.onAdLoaded();
                }
            }

            @Override // com.bytedance.sdk.openadsdk.TTAdNative.FullScreenVideoAdListener
            public void onFullScreenVideoCached(TTFullScreenVideoAd tTFullScreenVideoAd) {
            }

            @Override // com.bytedance.sdk.openadsdk.TTAdNative.FullScreenVideoAdListener
            public void onFullScreenVideoCached() {
                Logger2.logInfo(PangleFullScreenVideoAd.this.logTag, toString() + StringDecoder.decode(""));
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        TTFullScreenVideoAd tTFullScreenVideoAd = this.fullScreenVideoAd;
        if (tTFullScreenVideoAd == null || activity == null) {
            return;
        }
        tTFullScreenVideoAd.setDownloadListener(new AdDownloadListener(this));
        this.fullScreenVideoAd.setFullScreenVideoAdInteractionListener(this.interactionListener);
        this.fullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
    }

    @Override
    public boolean isLoadable() {
        return true;
    }
}
