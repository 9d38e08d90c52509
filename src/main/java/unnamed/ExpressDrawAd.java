package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class ExpressDrawAd extends BaseBiddingAdLoader {
    public TTNativeExpressAd expressAd;

    public ExpressDrawAd(Context context, AdRequestParams adRequestParams, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener2, AdContainer adContainer, String str) {
        super(context, adRequestParams, positionConfigItem, adListener2, adContainer, str);
    }

    public static AdListener2 getClickListener(ExpressDrawAd expressDrawAd) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = expressDrawAd.listener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1729063334637L) {
            System.out.println(jCurrentTimeMillis2 + "ms)");
        }
        return adListener2;
    }

    public static AdListener2 getShowListener(ExpressDrawAd expressDrawAd) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = expressDrawAd.listener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1729063334637L) {
            System.out.println(jCurrentTimeMillis2 + "ms)");
        }
        return adListener2;
    }

    public static String getAdKey(ExpressDrawAd expressDrawAd) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = expressDrawAd.adKey;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1729063334636L) {
            System.out.println(jCurrentTimeMillis2 + "ms)");
        }
        return str;
    }

    public static String fetchAdKey(ExpressDrawAd expressDrawAd) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = expressDrawAd.adKey;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1729063334637L) {
            System.out.println(jCurrentTimeMillis2 + "ms)");
        }
        return str;
    }

    public static AdListener2 fetchRenderListener(ExpressDrawAd expressDrawAd) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = expressDrawAd.listener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1729063334637L) {
            System.out.println(jCurrentTimeMillis2 + "ms)");
        }
        return adListener2;
    }

    public static void notifyLoadError(ExpressDrawAd expressDrawAd, String str) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        expressDrawAd.reportError(str);
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1729063334636L) {
            System.out.println(jCurrentTimeMillis2 + "ms)");
        }
    }

    private AdSlot createAdSlot() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        int appScreenWidth = ScreenUtils.getAppScreenWidth();
        int appScreenHeight = ScreenUtils.getAppScreenHeight();
        AdContainer adContainer = this.container;
        if (adContainer != null) {
            ViewGroup containerView = adContainer.getContainerView();
            if (containerView != null) {
                int width = containerView.getWidth();
                int height = containerView.getHeight();
                if (width > 0 && height > 0) {
                    appScreenHeight = height;
                    appScreenWidth = width;
                }
            }
        }
        AdSlot.Builder builderSetImageAcceptedSize = new AdSlot.Builder().setCodeId(this.posId).setSupportDeepLink(true).setAdCount(1).setExpressViewAcceptedSize(DensityUtils.px2dp(appScreenWidth), DensityUtils.px2dp(appScreenHeight)).setImageAcceptedSize(appScreenWidth, appScreenHeight);
        builderSetImageAcceptedSize.setOrientation(1);
        if (!TextUtils.isEmpty(this.bidAdm)) {
            builderSetImageAcceptedSize.withBid(this.bidAdm);
        }
        configureSlotBuilder(builderSetImageAcceptedSize);
        AdSlot adSlotBuild = builderSetImageAcceptedSize.build();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1729063334636L) {
            System.out.println(jCurrentTimeMillis2 + "ms)");
        }
        return adSlotBuild;
    }

    public static AdListener2 fetchShowListener(ExpressDrawAd expressDrawAd) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = expressDrawAd.listener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1729063334637L) {
            System.out.println(jCurrentTimeMillis2 + "ms)");
        }
        return adListener2;
    }

    public static void notifyRenderError(ExpressDrawAd expressDrawAd, String str) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        expressDrawAd.reportError(str);
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1729063334637L) {
            System.out.println(jCurrentTimeMillis2 + "ms)");
        }
    }

    public static AdListener2 getRenderListener(ExpressDrawAd expressDrawAd) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = expressDrawAd.listener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1729063334637L) {
            System.out.println(jCurrentTimeMillis2 + "ms)");
        }
        return adListener2;
    }

    public static void failRender(ExpressDrawAd expressDrawAd) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        expressDrawAd.markFailed();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1729063334637L) {
            System.out.println(jCurrentTimeMillis2 + "ms)");
        }
    }

    public static void failLoad(ExpressDrawAd expressDrawAd) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        expressDrawAd.markFailed();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1729063334637L) {
            System.out.println(jCurrentTimeMillis2 + "ms)");
        }
    }

    public static AdListener2 fetchClickListener(ExpressDrawAd expressDrawAd) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = expressDrawAd.listener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1729063334637L) {
            System.out.println(jCurrentTimeMillis2 + "ms)");
        }
        return adListener2;
    }

    public static void failEmptyLoad(ExpressDrawAd expressDrawAd) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        expressDrawAd.markFailed();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1729063334637L) {
            System.out.println(jCurrentTimeMillis2 + "ms)");
        }
    }

    @Override
    public void destroy() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        super.destroy();
        TTNativeExpressAd tTNativeExpressAd = this.expressAd;
        if (tTNativeExpressAd != null) {
            tTNativeExpressAd.destroy();
            this.expressAd = null;
        }
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1729063334636L) {
            System.out.println(jCurrentTimeMillis2 + "ms)");
        }
    }

    @Override
    public String getPosId() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(createAdSlot(), true, 9);
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1729063334636L) {
            System.out.println(jCurrentTimeMillis2 + "ms)");
        }
        return biddingToken;
    }

    @Override
    public void loadAd() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdSlot slot = createAdSlot();
        createAdNative2().loadExpressDrawFeedAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                Logger2.error(ExpressDrawAd.getAdKey(ExpressDrawAd.this), StringDecoder.decode("") + code + StringDecoder.decode("") + message);
                ExpressDrawAd.notifyLoadError(ExpressDrawAd.this, code + StringDecoder.decode("") + message);
                ExpressDrawAd.failLoad(ExpressDrawAd.this);
                long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (jCurrentTimeMillis3 > 1729063334635L) {
                    System.out.println(jCurrentTimeMillis3 + "ms)");
                }
            }

            @Override // com.bytedance.sdk.openadsdk.TTAdNative.NativeExpressAdListener
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                if (list == null || list.size() == 0) {
                    ExpressDrawAd.failEmptyLoad(ExpressDrawAd.this);
                    long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis2;
                    if (jCurrentTimeMillis3 > 1729063334635L) {
                        System.out.println(jCurrentTimeMillis3 + "ms)");
                        return;
                    }
                    return;
                }
                ExpressDrawAd.this.expressAd = list.get(0);
                ExpressDrawAd expressDrawAd = ExpressDrawAd.this;
                expressDrawAd.applyExtraConfig(expressDrawAd.expressAd.getMediaExtraInfo());
                ExpressDrawAd.this.expressAd.setCanInterruptVideoPlay(true);
                ExpressDrawAd expressDrawAd2 = ExpressDrawAd.this;
                expressDrawAd2.expressAd.setDownloadListener(new AdDownloadListener(expressDrawAd2));
                ExpressDrawAd.this.expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override // com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressAdInteractionListener
                    public void onAdClicked(View view, int type) {
                        long jCurrentTimeMillis4 = System.currentTimeMillis();
                        if (ExpressDrawAd.getClickListener(ExpressDrawAd.this) != null) {
                            ExpressDrawAd.fetchClickListener(ExpressDrawAd.this).onAdClicked();
                        }
                        long jCurrentTimeMillis5 = System.currentTimeMillis() - jCurrentTimeMillis4;
                        if (jCurrentTimeMillis5 > 1729063334635L) {
                            System.out.println(jCurrentTimeMillis5 + "ms)");
                        }
                    }

                    @Override // com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressAdInteractionListener
                    public void onAdShow(View view, int type) {
                        long jCurrentTimeMillis4 = System.currentTimeMillis();
                        if (ExpressDrawAd.getShowListener(ExpressDrawAd.this) != null) {
                            ExpressDrawAd.fetchShowListener(ExpressDrawAd.this).onAdShowed();
                        }
                        long jCurrentTimeMillis5 = System.currentTimeMillis() - jCurrentTimeMillis4;
                        if (jCurrentTimeMillis5 > 1729063334635L) {
                            System.out.println(jCurrentTimeMillis5 + "ms)");
                        }
                    }

                    @Override // com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressAdInteractionListener
                    public void onRenderFail(View view, String msg, int code) {
                        long jCurrentTimeMillis4 = System.currentTimeMillis();
                        Logger2.error(ExpressDrawAd.fetchAdKey(ExpressDrawAd.this), StringDecoder.decode("") + msg);
                        ExpressDrawAd.failRender(ExpressDrawAd.this);
                        ExpressDrawAd.notifyRenderError(ExpressDrawAd.this, code + StringDecoder.decode("") + msg);
                        long jCurrentTimeMillis5 = System.currentTimeMillis() - jCurrentTimeMillis4;
                        if (jCurrentTimeMillis5 > 1729063334635L) {
                            System.out.println(jCurrentTimeMillis5 + "ms)");
                        }
                    }

                    @Override // com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressAdInteractionListener
                    public void onRenderSuccess(View view, float width, float height) {
                        long jCurrentTimeMillis4 = System.currentTimeMillis();
                        if (ExpressDrawAd.getRenderListener(ExpressDrawAd.this) != null) {
                            ExpressDrawAd.fetchRenderListener(ExpressDrawAd.this).onAdLoaded();
                        }
                        long jCurrentTimeMillis5 = System.currentTimeMillis() - jCurrentTimeMillis4;
                        if (jCurrentTimeMillis5 > 1729063334635L) {
                            System.out.println(jCurrentTimeMillis5 + "ms)");
                        }
                    }
                });
                ExpressDrawAd.this.expressAd.render();
                long jCurrentTimeMillis4 = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (jCurrentTimeMillis4 > 1729063334635L) {
                    System.out.println(jCurrentTimeMillis4 + "ms)");
                }
            }
        });
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1729063334636L) {
            System.out.println(jCurrentTimeMillis2 + "ms)");
        }
    }

    @Override
    public void attachAdView(Activity activity) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        if (this.expressAd != null && this.expressAd.getExpressAdView().getParent() == null && this.container != null && this.container.getContainerView() != null) {
            this.container.getContainerView().addView(this.expressAd.getExpressAdView());
        }
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1729063334636L) {
            System.out.println(jCurrentTimeMillis2 + "ms)");
        }
    }

    public JSONObject buildJson() throws Throwable {
        long jCurrentTimeMillis = System.currentTimeMillis();
        JSONObject jSONObjectFetchJsonObject = fetchJsonObject(this.expressAd);
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1729063334636L) {
            System.out.println(jCurrentTimeMillis2 + "ms)");
        }
        return jSONObjectFetchJsonObject;
    }

    @Override
    public Object toJsonObject() throws Throwable {
        long jCurrentTimeMillis = System.currentTimeMillis();
        JSONObject jsonObject = buildJson();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1729063334636L) {
            System.out.println(jCurrentTimeMillis2 + "ms)");
        }
        return jsonObject;
    }
}
