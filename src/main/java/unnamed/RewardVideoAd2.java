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

public class RewardVideoAd2 extends BaseBiddingAdLoader {

    private TTFullScreenVideoAd fullScreenAd;
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    public RewardVideoAd2(
            Context context,
            AdRequestParams params,
            PositionConfigBean.PositionConfigItem positionConfig,
            AdListener2 adListener,
            AdContainer adContainer,
            String slotKey
    ) {
        super(context, params, positionConfig, adListener, adContainer, slotKey);
    }

    @Override
    public boolean isBiddingSupported() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063334657L) {
            System.out.println(l + "ms)");
        }
        return true;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType type = AdSourceType.REWARD_VIDEO;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063334657L) {
            System.out.println(l + "ms)");
        }
        return type;
    }

    private AdSlot buildAdSlot3() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(500f, 500f)
                .setSupportDeepLink(true)
                .setOrientation(1);
        if (!TextUtils.isEmpty(bidToken)) {
            builder.withBid(bidToken);
        }
        configureSlotBuilder(builder);
        AdSlot slot = builder.build();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063334657L) {
            System.out.println(l + "ms)");
        }
        return slot;
    }

    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSlot adSlot = buildAdSlot3();
        createAdNative2().loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                long currentTimeMillis = System.currentTimeMillis();
                Logger2.logError(getSlotKeyA(RewardVideoAd2.this), toString() +
                        StringDecoder.decode("") + getPositionId(RewardVideoAd2.this) +
                        StringDecoder.decode("") + getCodeId(RewardVideoAd2.this) +
                        StringDecoder.decode("") + code + StringDecoder.decode("") + message
                );
                resetAdState(RewardVideoAd2.this);
                reportLoadFailed(RewardVideoAd2.this, code + StringDecoder.decode("") + message);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1729063334656L) {
                    System.out.println(l + "ms)");
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                long currentTimeMillis1 = System.currentTimeMillis();
                Logger2.log(getSlotKeyG(RewardVideoAd2.this),
                        toString() +
                                StringDecoder.decode("") +
                                getPositionIdB(RewardVideoAd2.this) + StringDecoder.decode("") + getCodeIdB(RewardVideoAd2.this)
                );
                setFullScreenAd(RewardVideoAd2.this, ad);
                applyExtraConfig(getFullScreenAd(RewardVideoAd2.this).getMediaExtraInfo());
                getFullScreenAd(RewardVideoAd2.this).setDownloadListener(new AdDownloadListener(RewardVideoAd2.this));
                setInteractionListener(RewardVideoAd2.this, new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        long currentTimeMillis = System.currentTimeMillis();
                        Logger2.log(getSlotKeyF(RewardVideoAd2.this),
                                StringDecoder.decode("") +
                                        getPositionIdC(RewardVideoAd2.this) + StringDecoder.decode("") + getCodeIdC(RewardVideoAd2.this)
                        );
                        if (getAdCallbackB(RewardVideoAd2.this) != null) {
                            getAdCallbackC(RewardVideoAd2.this).onShow();
                        }
                        EventReporter2.getInstance(getApplication(RewardVideoAd2.this)).report(getAdStats(RewardVideoAd2.this) != null ? getAdStatsB(RewardVideoAd2.this).getId() : "");
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1729063334655L) {
                            System.out.println(l + "ms)");
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        long currentTimeMillis = System.currentTimeMillis();
                        Logger2.log(getSlotKeyH(RewardVideoAd2.this), StringDecoder.decode(""));
                        if (getAdCallbackL(RewardVideoAd2.this) != null) {
                            getAdCallbackG(RewardVideoAd2.this).onAdClicked();
                        }
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1729063334655L) {
                            System.out.println(l + "ms)");
                        }
                    }

                    @Override
                    public void onAdClose() {
                        long currentTimeMillis = System.currentTimeMillis();
                        Logger2.log(getSlotKeyE(RewardVideoAd2.this), StringDecoder.decode(""));
                        if (getAdCallback(RewardVideoAd2.this) != null) {
                            getAdCallbackM(RewardVideoAd2.this).onClose();
                            getAdCallbackE(RewardVideoAd2.this).onAdClosed();
                        }
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1729063334655L) {
                            System.out.println(l + "ms)");
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long currentTimeMillis = System.currentTimeMillis();
                        Logger2.log(getSlotKeyC(RewardVideoAd2.this), StringDecoder.decode(""));
                        if (getAdCallbackH(RewardVideoAd2.this) != null) {
                            getAdCallbackK(RewardVideoAd2.this).onComplete();
                        }
                        EventReporter2.getInstance(getApplicationB(RewardVideoAd2.this)).onComplete();
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1729063334655L) {
                            System.out.println(l + "ms)");
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        long currentTimeMillis = System.currentTimeMillis();
                        Logger2.log(getSlotKeyL(RewardVideoAd2.this), StringDecoder.decode(""));
                        if (getAdCallbackD(RewardVideoAd2.this) != null) {
                            getAdCallbackF(RewardVideoAd2.this).onSkippedVideo();
                        }
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1729063334655L) {
                            System.out.println(l + "ms)");
                        }
                    }
                });
                getFullScreenAd(RewardVideoAd2.this).setFullScreenVideoAdInteractionListener(getInteractionListener(RewardVideoAd2.this));
                if (getAdCallbackI(RewardVideoAd2.this) != null) {
                    getAdCallbackJ(RewardVideoAd2.this).onAdLoaded();
                }
                long l1 = System.currentTimeMillis() - currentTimeMillis1;
                if (l1 > 1729063334656L) {
                    System.out.println(l1 + "ms)");
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                long currentTimeMillis = System.currentTimeMillis();
                Logger2.log(getSlotKeyD(RewardVideoAd2.this), toString() + StringDecoder.decode(""));
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1729063334656L) {
                    System.out.println(l + "ms)");
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd fullScreenVideoAd) {
                long currentTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1729063334656L) {
                    System.out.println(l + "ms)");
                }
            }
        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063334656L) {
            System.out.println(l + "ms)");
        }
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        TTFullScreenVideoAd ttAd = fullScreenAd;
        if (ttAd != null && activity != null) {
            ttAd.setDownloadListener(new AdDownloadListener(this));
            ttAd.setFullScreenVideoAdInteractionListener(interactionListener);
            ttAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063334657L) {
            System.out.println(l + "ms)");
        }
    }

    @Override
    public String getPosId() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSlot adSlot = buildAdSlot3();
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(adSlot, true, 8);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063334656L) {
            System.out.println(l + "ms)");
        }
        return biddingToken;
    }

    @Override
    public Object getJsonResult() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject object = toJsonObject();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063334657L) {
            System.out.println(l + "ms)");
        }
        return object;
    }

    public JSONObject toJsonObject() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject object = fetchJsonObject(fullScreenAd);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063334657L) {
            System.out.println(l + "ms)");
        }
        return object;
    }

    // Static accessors used by the anonymous ad listeners.

    public static void resetAdState(RewardVideoAd2 obj) {
        long currentTimeMillis = System.currentTimeMillis();
        obj.clearAdState();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063334657L) {
            System.out.println(l + "ms)");
        }
    }

    public static Application getApplicationB(RewardVideoAd2 obj) {
        long currentTimeMillis = System.currentTimeMillis();
        Application application = obj.application;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063334657L) {
            System.out.println(l + "ms)");
        }
        return application;
    }

    public static AdContainer getAdStatsB(RewardVideoAd2 obj) {
        long currentTimeMillis = System.currentTimeMillis();
        AdContainer container = obj.adStats;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063334657L) {
            System.out.println(l + "ms)");
        }
        return container;
    }

    public static String getPositionIdB(RewardVideoAd2 obj) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = obj.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063334657L) {
            System.out.println(l + "ms)");
        }
        return s;
    }

    public static AdListener2 getAdCallbackC(RewardVideoAd2 obj) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 callback = obj.adCallback;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063334657L) {
            System.out.println(l + "ms)");
        }
        return callback;
    }

    public static AdListener2 getAdCallback(RewardVideoAd2 obj) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 callback = obj.adCallback;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063334657L) {
            System.out.println(l + "ms)");
        }
        return callback;
    }

    public static String getPositionIdC(RewardVideoAd2 obj) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = obj.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063334657L) {
            System.out.println(l + "ms)");
        }
        return s;
    }

    public static AdListener2 getAdCallbackE(RewardVideoAd2 obj) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 callback = obj.adCallback;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063334657L) {
            System.out.println(l + "ms)");
        }
        return callback;
    }

    public static String getSlotKeyC(RewardVideoAd2 obj) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = obj.slotKey;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063334657L) {
            System.out.println(l + "ms)");
        }
        return s;
    }

    public static AdListener2 getAdCallbackM(RewardVideoAd2 obj) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 callback = obj.adCallback;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063334657L) {
            System.out.println(l + "ms)");
        }
        return callback;
    }

    public static Application getApplication(RewardVideoAd2 obj) {
        long currentTimeMillis = System.currentTimeMillis();
        Application application = obj.application;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063334657L) {
            System.out.println(l + "ms)");
        }
        return application;
    }

    public static AdContainer getAdStats(RewardVideoAd2 obj) {
        long currentTimeMillis = System.currentTimeMillis();
        AdContainer container = obj.adStats;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063334657L) {
            System.out.println(l + "ms)");
        }
        return container;
    }

    public static String getSlotKeyG(RewardVideoAd2 obj) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = obj.slotKey;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063334657L) {
            System.out.println(l + "ms)");
        }
        return s;
    }

    public static AdListener2 getAdCallbackI(RewardVideoAd2 obj) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 callback = obj.adCallback;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063334657L) {
            System.out.println(l + "ms)");
        }
        return callback;
    }

    public static String getSlotKeyA(RewardVideoAd2 obj) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = obj.slotKey;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063334657L) {
            System.out.println(l + "ms)");
        }
        return s;
    }

    public static AdListener2 getAdCallbackH(RewardVideoAd2 obj) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 callback = obj.adCallback;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063334657L) {
            System.out.println(l + "ms)");
        }
        return callback;
    }

    public static String getSlotKeyD(RewardVideoAd2 obj) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = obj.slotKey;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063334657L) {
            System.out.println(l + "ms)");
        }
        return s;
    }

    public static AdListener2 getAdCallbackD(RewardVideoAd2 obj) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 callback = obj.adCallback;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063334657L) {
            System.out.println(l + "ms)");
        }
        return callback;
    }

    public static AdListener2 getAdCallbackK(RewardVideoAd2 obj) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 callback = obj.adCallback;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063334657L) {
            System.out.println(l + "ms)");
        }
        return callback;
    }

    public static String getSlotKeyE(RewardVideoAd2 obj) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = obj.slotKey;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063334657L) {
            System.out.println(l + "ms)");
        }
        return s;
    }

    public static String getSlotKeyF(RewardVideoAd2 obj) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = obj.slotKey;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063334657L) {
            System.out.println(l + "ms)");
        }
        return s;
    }

    public static AdListener2 getAdCallbackG(RewardVideoAd2 obj) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 callback = obj.adCallback;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063334657L) {
            System.out.println(l + "ms)");
        }
        return callback;
    }

    public static String getSlotKeyL(RewardVideoAd2 obj) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = obj.slotKey;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063334657L) {
            System.out.println(l + "ms)");
        }
        return s;
    }

    public static String getCodeIdB(RewardVideoAd2 obj) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = obj.codeId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063334657L) {
            System.out.println(l + "ms)");
        }
        return s;
    }

    public static AdListener2 getAdCallbackL(RewardVideoAd2 obj) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 callback = obj.adCallback;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063334657L) {
            System.out.println(l + "ms)");
        }
        return callback;
    }

    public static String getSlotKeyH(RewardVideoAd2 obj) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = obj.slotKey;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063334657L) {
            System.out.println(l + "ms)");
        }
        return s;
    }

    public static String getCodeIdC(RewardVideoAd2 obj) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = obj.codeId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063334657L) {
            System.out.println(l + "ms)");
        }
        return s;
    }

    public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener setInteractionListener(RewardVideoAd2 obj, TTFullScreenVideoAd.FullScreenVideoAdInteractionListener val) {
        long currentTimeMillis = System.currentTimeMillis();
        obj.interactionListener = val;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063334657L) {
            System.out.println(l + "ms)");
        }
        return val;
    }

    public static AdListener2 getAdCallbackJ(RewardVideoAd2 obj) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 callback = obj.adCallback;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063334657L) {
            System.out.println(l + "ms)");
        }
        return callback;
    }

    public static String getCodeId(RewardVideoAd2 obj) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = obj.codeId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063334657L) {
            System.out.println(l + "ms)");
        }
        return s;
    }

    public static String getPositionId(RewardVideoAd2 obj) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = obj.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063334657L) {
            System.out.println(l + "ms)");
        }
        return s;
    }

    public static TTFullScreenVideoAd setFullScreenAd(RewardVideoAd2 obj, TTFullScreenVideoAd val) {
        long currentTimeMillis = System.currentTimeMillis();
        obj.fullScreenAd = val;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063334657L) {
            System.out.println(l + "ms)");
        }
        return val;
    }

    public static TTFullScreenVideoAd getFullScreenAd(RewardVideoAd2 obj) {
        long currentTimeMillis = System.currentTimeMillis();
        TTFullScreenVideoAd ad = obj.fullScreenAd;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063334657L) {
            System.out.println(l + "ms)");
        }
        return ad;
    }

    public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener getInteractionListener(RewardVideoAd2 obj) {
        long currentTimeMillis = System.currentTimeMillis();
        TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener = obj.interactionListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063334657L) {
            System.out.println(l + "ms)");
        }
        return listener;
    }

    public static void reportLoadFailed(RewardVideoAd2 obj, String val) {
        long currentTimeMillis = System.currentTimeMillis();
        obj.handleLoadFailed(val);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063334657L) {
            System.out.println(l + "ms)");
        }
    }

    public static AdListener2 getAdCallbackB(RewardVideoAd2 obj) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 callback = obj.adCallback;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063334657L) {
            System.out.println(l + "ms)");
        }
        return callback;
    }

    public static AdListener2 getAdCallbackF(RewardVideoAd2 obj) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 callback = obj.adCallback;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063334657L) {
            System.out.println(l + "ms)");
        }
        return callback;
    }
}
