package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * 穿山甲全屏视频广告（FullScreenVideoAd）适配器。
 */
public class FullScreenVideoAdapter extends BaseBiddingAdLoader {

    private TTFullScreenVideoAd fullScreenAd;
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    public FullScreenVideoAdapter(Context context,
                                  AdRequestParams params, PositionConfigBean.PositionConfigItem positionItem,
                                  AdListener2 eventListener, AdContainer sourceInfo, String slotId) {
        super(context, params, positionItem, eventListener, sourceInfo, slotId);
    }

    public static void triggerLoad(FullScreenVideoAdapter na) {
        long currentTimeMillis = System.currentTimeMillis();
        na.invokeLoad();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1729063334654L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    public static AdListener2 getEventListener(FullScreenVideoAdapter na) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = na.eventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1729063334654L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return adListener2;
    }

    public static AdContainer getSourceInfo(FullScreenVideoAdapter na) {
        long currentTimeMillis = System.currentTimeMillis();
        AdContainer adContainer = na.sourceInfo;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1729063334654L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return adContainer;
    }

    public static Application getAppContext(FullScreenVideoAdapter na) {
        long currentTimeMillis = System.currentTimeMillis();
        Application application = na.appContext;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1729063334654L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return application;
    }

    public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener setInteractionListener(FullScreenVideoAdapter na, TTFullScreenVideoAd.FullScreenVideoAdInteractionListener fullScreenVideoAdInteractionListener) {
        long currentTimeMillis = System.currentTimeMillis();
        na.interactionListener = fullScreenVideoAdInteractionListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1729063334654L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return fullScreenVideoAdInteractionListener;
    }

    public static String getSlotId(FullScreenVideoAdapter na) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = na.slotId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1729063334654L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return str;
    }

    public static AdListener2 peekEventListener(FullScreenVideoAdapter na) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = na.eventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1729063334654L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return adListener2;
    }

    public static String getAdSourceName(FullScreenVideoAdapter na) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = na.adSourceName;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1729063334654L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return str;
    }

    public static String getCodeId(FullScreenVideoAdapter na) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = na.slotId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1729063334654L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return str;
    }

    public static AdListener2 fetchEventListener(FullScreenVideoAdapter na) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = na.eventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1729063334654L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return adListener2;
    }

    public static AdListener2 readEventListener(FullScreenVideoAdapter na) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = na.eventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1729063334654L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return adListener2;
    }

    public static String getAdTag(FullScreenVideoAdapter na) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = na.adTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1729063334654L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return str;
    }

    public static AdListener2 obtainEventListener(FullScreenVideoAdapter na) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = na.eventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1729063334654L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return adListener2;
    }

    public static String getRequestSlotId(FullScreenVideoAdapter na) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = na.slotId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1729063334654L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return str;
    }

    public static String getSourceName(FullScreenVideoAdapter na) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = na.adSourceName;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1729063334654L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return str;
    }

    public static String getPlacementId(FullScreenVideoAdapter na) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = na.slotId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1729063334654L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return str;
    }

    public static TTFullScreenVideoAd getFullScreenAd(FullScreenVideoAdapter na) {
        long currentTimeMillis = System.currentTimeMillis();
        TTFullScreenVideoAd tTFullScreenVideoAd = na.fullScreenAd;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1729063334654L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return tTFullScreenVideoAd;
    }

    public static String getSlotKey(FullScreenVideoAdapter na) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = na.slotId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1729063334654L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return str;
    }

    public static AdListener2 selectEventListener(FullScreenVideoAdapter na) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = na.eventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1729063334654L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return adListener2;
    }

    public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener getInteractionListener(FullScreenVideoAdapter na) {
        long currentTimeMillis = System.currentTimeMillis();
        TTFullScreenVideoAd.FullScreenVideoAdInteractionListener fullScreenVideoAdInteractionListener = na.interactionListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1729063334654L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return fullScreenVideoAdInteractionListener;
    }

    public static String getAdTagName(FullScreenVideoAdapter na) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = na.adTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1729063334654L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return str;
    }

    public static String getSlotName(FullScreenVideoAdapter na) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = na.slotId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1729063334654L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return str;
    }

    public static String getSlotLabel(FullScreenVideoAdapter na) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = na.slotId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1729063334654L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return str;
    }

    public static TTFullScreenVideoAd setFullScreenAd(FullScreenVideoAdapter na, TTFullScreenVideoAd tTFullScreenVideoAd) {
        long currentTimeMillis = System.currentTimeMillis();
        na.fullScreenAd = tTFullScreenVideoAd;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1729063334654L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return tTFullScreenVideoAd;
    }

    public static String getAdTagLabel(FullScreenVideoAdapter na) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = na.adTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1729063334654L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return str;
    }

    public static AdListener2 currentEventListener(FullScreenVideoAdapter na) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = na.eventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1729063334654L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return adListener2;
    }

    public static void notifyLoadFailed(FullScreenVideoAdapter na, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        na.reportError(str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1729063334654L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    public static String getSourceLabel(FullScreenVideoAdapter na) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = na.adSourceName;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1729063334654L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return str;
    }

    public static AdListener2 getEventListenerRef(FullScreenVideoAdapter na) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = na.eventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1729063334654L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return adListener2;
    }

    public static String getSlotIdText(FullScreenVideoAdapter na) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = na.slotId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1729063334654L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return str;
    }

    public static AdListener2 resolveEventListener(FullScreenVideoAdapter na) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = na.eventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1729063334654L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return adListener2;
    }

    public static AdContainer getSourceInfoRef(FullScreenVideoAdapter na) {
        long currentTimeMillis = System.currentTimeMillis();
        AdContainer adContainer = na.sourceInfo;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1729063334654L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return adContainer;
    }

    public static AdListener2 lookupEventListener(FullScreenVideoAdapter na) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = na.eventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1729063334654L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return adListener2;
    }

    public static AdListener2 getEventListenerValue(FullScreenVideoAdapter na) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = na.eventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1729063334654L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return adListener2;
    }

    public static AdListener2 getEventListenerCache(FullScreenVideoAdapter na) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = na.eventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1729063334654L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return adListener2;
    }

    public static AdListener2 getActiveEventListener(FullScreenVideoAdapter na) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = na.eventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1729063334654L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return adListener2;
    }

    public static Application getApplicationContext(FullScreenVideoAdapter na) {
        long currentTimeMillis = System.currentTimeMillis();
        Application application = na.appContext;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1729063334654L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return application;
    }

    @Override
    public void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        super.destroy();
        if (this.fullScreenAd != null) {
            this.fullScreenAd = null;
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1729063334654L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    public JSONObject buildExtraJson() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject jsonObject = buildAdInfoJson(this.fullScreenAd);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1729063334654L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return jsonObject;
    }

    @Override
    public boolean isCacheEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1729063334654L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return false;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.INTERACTION;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1729063334654L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return adSourceType;
    }

    @Override
    public String createBiddingToken() {
        long currentTimeMillis = System.currentTimeMillis();
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 8);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1729063334653L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return biddingToken;
    }

    /**
     * 以穿山甲全屏视频 API 拉取广告。
     */
    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        createAdNative2().loadFullScreenVideoAd(buildAdSlot(), new TTAdNative.FullScreenVideoAdListener() {
            @Override // com.bytedance.sdk.openadsdk.TTAdNative.FullScreenVideoAdListener
            public void onError(int code, String message) {
                long currentTimeMillis2 = System.currentTimeMillis();
                Logger2.logError(FullScreenVideoAdapter.getSlotId(FullScreenVideoAdapter.this), toString() + StringDecoder.decode("") + FullScreenVideoAdapter.getAdTag(FullScreenVideoAdapter.this) + StringDecoder.decode("") + FullScreenVideoAdapter.getSourceLabel(FullScreenVideoAdapter.this) + StringDecoder.decode("") + code + StringDecoder.decode("") + message);
                FullScreenVideoAdapter.triggerLoad(FullScreenVideoAdapter.this);
                FullScreenVideoAdapter.notifyLoadFailed(FullScreenVideoAdapter.this, code + StringDecoder.decode("") + message);
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1729063334653L) {
                    System.out.println(currentTimeMillis3 + "");
                }
            }

            @Override // com.bytedance.sdk.openadsdk.TTAdNative.FullScreenVideoAdListener
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd tTFullScreenVideoAd) {
                long currentTimeMillis2 = System.currentTimeMillis();
                Logger2.logInfo(FullScreenVideoAdapter.getSlotLabel(FullScreenVideoAdapter.this), toString() + StringDecoder.decode("") + FullScreenVideoAdapter.getAdTagLabel(FullScreenVideoAdapter.this) + StringDecoder.decode("") + FullScreenVideoAdapter.getSourceName(FullScreenVideoAdapter.this));
                FullScreenVideoAdapter.setFullScreenAd(FullScreenVideoAdapter.this, tTFullScreenVideoAd);
                FullScreenVideoAdapter na = FullScreenVideoAdapter.this;
                na.applyMediaExtraInfo(FullScreenVideoAdapter.getFullScreenAd(na).getMediaExtraInfo());
                FullScreenVideoAdapter.getFullScreenAd(FullScreenVideoAdapter.this).setDownloadListener(new AdDownloadListener(FullScreenVideoAdapter.this));
                FullScreenVideoAdapter.setInteractionListener(FullScreenVideoAdapter.this, new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override // com.bytedance.sdk.openadsdk.TTFullScreenVideoAd.FullScreenVideoAdInteractionListener
                    public void onSkippedVideo() {
                        long currentTimeMillis3 = System.currentTimeMillis();
                        Logger2.logInfo(FullScreenVideoAdapter.getCodeId(FullScreenVideoAdapter.this), StringDecoder.decode(""));
                        if (FullScreenVideoAdapter.getEventListenerCache(FullScreenVideoAdapter.this) != null) {
                            FullScreenVideoAdapter.lookupEventListener(FullScreenVideoAdapter.this).onSkippedVideo();
                        }
                        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis3;
                        if (currentTimeMillis4 > 1729063334652L) {
                            System.out.println(currentTimeMillis4 + "");
                        }
                    }

                    @Override // com.bytedance.sdk.openadsdk.TTFullScreenVideoAd.FullScreenVideoAdInteractionListener
                    public void onAdVideoBarClick() {
                        long currentTimeMillis3 = System.currentTimeMillis();
                        Logger2.logInfo(FullScreenVideoAdapter.getRequestSlotId(FullScreenVideoAdapter.this), StringDecoder.decode(""));
                        if (FullScreenVideoAdapter.peekEventListener(FullScreenVideoAdapter.this) != null) {
                            FullScreenVideoAdapter.obtainEventListener(FullScreenVideoAdapter.this).onAdClicked();
                        }
                        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis3;
                        if (currentTimeMillis4 > 1729063334652L) {
                            System.out.println(currentTimeMillis4 + "");
                        }
                    }

                    @Override // com.bytedance.sdk.openadsdk.TTFullScreenVideoAd.FullScreenVideoAdInteractionListener
                    public void onVideoComplete() {
                        long currentTimeMillis3 = System.currentTimeMillis();
                        Logger2.logInfo(FullScreenVideoAdapter.getSlotName(FullScreenVideoAdapter.this), StringDecoder.decode(""));
                        if (FullScreenVideoAdapter.fetchEventListener(FullScreenVideoAdapter.this) != null) {
                            FullScreenVideoAdapter.resolveEventListener(FullScreenVideoAdapter.this).onVideoComplete();
                        }
                        EventReporter2.forContext(FullScreenVideoAdapter.getApplicationContext(FullScreenVideoAdapter.this)).sendComplete();
                        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis3;
                        if (currentTimeMillis4 > 1729063334652L) {
                            System.out.println(currentTimeMillis4 + "");
                        }
                    }

                    @Override // com.bytedance.sdk.openadsdk.TTFullScreenVideoAd.FullScreenVideoAdInteractionListener
                    public void onAdShow() {
                        long currentTimeMillis3 = System.currentTimeMillis();
                        Logger2.logInfo(FullScreenVideoAdapter.getSlotKey(FullScreenVideoAdapter.this), StringDecoder.decode("") + FullScreenVideoAdapter.getAdTagName(FullScreenVideoAdapter.this) + StringDecoder.decode("") + FullScreenVideoAdapter.getAdSourceName(FullScreenVideoAdapter.this));
                        if (FullScreenVideoAdapter.getEventListenerRef(FullScreenVideoAdapter.this) != null) {
                            FullScreenVideoAdapter.getEventListenerValue(FullScreenVideoAdapter.this).onAdShow();
                        }
                        EventReporter2.forContext(FullScreenVideoAdapter.getAppContext(FullScreenVideoAdapter.this)).sendShowEvent(FullScreenVideoAdapter.getSourceInfo(FullScreenVideoAdapter.this) != null ? FullScreenVideoAdapter.getSourceInfoRef(FullScreenVideoAdapter.this).getSourceId() : "");
                        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis3;
                        if (currentTimeMillis4 > 1729063334652L) {
                            System.out.println(currentTimeMillis4 + "");
                        }
                    }

                    @Override // com.bytedance.sdk.openadsdk.TTFullScreenVideoAd.FullScreenVideoAdInteractionListener
                    public void onAdClose() {
                        long currentTimeMillis3 = System.currentTimeMillis();
                        Logger2.logInfo(FullScreenVideoAdapter.getSlotIdText(FullScreenVideoAdapter.this), StringDecoder.decode(""));
                        if (FullScreenVideoAdapter.getEventListener(FullScreenVideoAdapter.this) != null) {
                            FullScreenVideoAdapter.readEventListener(FullScreenVideoAdapter.this).cleanup();
                            FullScreenVideoAdapter.getActiveEventListener(FullScreenVideoAdapter.this).onAdClosed();
                        }
                        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis3;
                        if (currentTimeMillis4 > 1729063334652L) {
                            System.out.println(currentTimeMillis4 + "");
                        }
                    }
                });
                FullScreenVideoAdapter.getFullScreenAd(FullScreenVideoAdapter.this).setFullScreenVideoAdInteractionListener(FullScreenVideoAdapter.getInteractionListener(FullScreenVideoAdapter.this));
                if (FullScreenVideoAdapter.selectEventListener(FullScreenVideoAdapter.this) != null) {
                    FullScreenVideoAdapter.currentEventListener(FullScreenVideoAdapter.this).onAdLoaded();
                }
                long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis4 > 1729063334653L) {
                    System.out.println(currentTimeMillis4 + "");
                }
            }

            @Override // com.bytedance.sdk.openadsdk.TTAdNative.FullScreenVideoAdListener
            public void onFullScreenVideoCached() {
                long currentTimeMillis2 = System.currentTimeMillis();
                Logger2.logInfo(FullScreenVideoAdapter.getPlacementId(FullScreenVideoAdapter.this), toString() + StringDecoder.decode(""));
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1729063334653L) {
                    System.out.println(currentTimeMillis3 + "");
                }
            }

            @Override // com.bytedance.sdk.openadsdk.TTAdNative.FullScreenVideoAdListener
            public void onFullScreenVideoCached(TTFullScreenVideoAd tTFullScreenVideoAd) {
                long currentTimeMillis2 = System.currentTimeMillis();
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1729063334653L) {
                    System.out.println(currentTimeMillis3 + "");
                }
            }
        });
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1729063334653L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.fullScreenAd == null || activity == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1729063334654L) {
                System.out.println(currentTimeMillis2 + "");
                return;
            }
            return;
        }
        this.fullScreenAd.setDownloadListener(new AdDownloadListener(this));
        this.fullScreenAd.setFullScreenVideoAdInteractionListener(this.interactionListener);
        this.fullScreenAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1729063334654L) {
            System.out.println(currentTimeMillis3 + "");
        }
    }

    @Override
    public Object getExtraData() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject buildExtraJson = buildExtraJson();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1729063334654L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return buildExtraJson;
    }
}
