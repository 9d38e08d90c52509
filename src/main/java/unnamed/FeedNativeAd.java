package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.List;

import org.json.JSONObject;

public class FeedNativeAd extends BaseBiddingAdLoader {
    private TTNativeExpressAd.ExpressAdInteractionListener expressInteractionListener;
    private TTNativeExpressAd expressAd;
    private View adView;
    private int width;
    private int height;

    public FeedNativeAd(Context context, AdRequestParams adRequestParams, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener2, AdContainer adContainer, String str) {
        super(context, adRequestParams, positionConfigItem, adListener2, adContainer, str);
    }

    private AdSlot buildAdSlot4() {
        long currentTimeMillis = System.currentTimeMillis();
        int widthDp = 100;
        if (adContainer != null && adContainer.getContainerView() != null) {
            ViewGroup viewGroup = adContainer.getContainerView();
            int containerWidth = (viewGroup.getWidth() - viewGroup.getPaddingLeft()) - viewGroup.getPaddingRight();
            if (containerWidth > 0) {
                widthDp = Math.min(DensityUtils.px2dp(containerWidth), 100);
            }
        }
        AdSlot.Builder baseBuilder = new AdSlot.Builder().setCodeId(posId);
        AdSlot.Builder builder = baseBuilder.setSupportDeepLink(true).setAdCount(1).supportIconStyle().setExpressViewAcceptedSize(widthDp, 0.0f);
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        configureSlotBuilder(builder);
        AdSlot slot = builder.build();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334660L) System.out.println(elapsed + "ms)");
        return slot;
    }

    @Override
    public void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        super.destroy();
        TTNativeExpressAd ad = expressAd;
        if (ad != null) {
            ad.destroy();
            expressAd = null;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334661L) System.out.println(elapsed + "ms)");
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.FEED;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334661L) System.out.println(elapsed + "ms)");
        return adSourceType;
    }

    @Override
    public String getPosId() {
        long currentTimeMillis = System.currentTimeMillis();
        String token = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot4(), true, 5);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334660L) System.out.println(elapsed + "ms)");
        return token;
    }

    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSlot buildAdSlot4 = buildAdSlot4();
        createAdNative2().loadNativeExpressAd(buildAdSlot4, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                long currentTimeMillis = System.currentTimeMillis();
                FeedNativeAd.saveErrorHelper(FeedNativeAd.this, code + StringDecoder.decode("") + message);
                Logger2.logError(FeedNativeAd.getCodeIdForError(FeedNativeAd.this), StringDecoder.decode("") + code + StringDecoder.decode("") + message);
                FeedNativeAd.notifyAdFailed(FeedNativeAd.this);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1729063334659L) System.out.println(elapsed + "ms)");
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                long currentTimeMillis = System.currentTimeMillis();
                if (list == null || list.isEmpty()) {
                    FeedNativeAd.handleLoadFailure(FeedNativeAd.this);
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1729063334659L) System.out.println(elapsed + "ms)");
                    return;
                }
                Logger2.logInfo(FeedNativeAd.getCodeIdForLog(FeedNativeAd.this), StringDecoder.decode(""));
                FeedNativeAd.setExpressAd(FeedNativeAd.this, list.get(0));
                FeedNativeAd.this.applyExtraConfig(FeedNativeAd.getExpressAd(FeedNativeAd.this).getMediaExtraInfo());
                FeedNativeAd.getExpressAd(FeedNativeAd.this).setDownloadListener(new AdDownloadListener(FeedNativeAd.this));
                FeedNativeAd.setExpressInteractionListener2(FeedNativeAd.this, new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        long currentTimeMillis = System.currentTimeMillis();
                        if (FeedNativeAd.getAdCallbackForClick2(FeedNativeAd.this) != null) {
                            FeedNativeAd.getAdCallbackForClick(FeedNativeAd.this).onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1729063334658L) System.out.println(elapsed + "ms)");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        long currentTimeMillis = System.currentTimeMillis();
                        if (FeedNativeAd.getAdCallback(FeedNativeAd.this) != null) {
                            FeedNativeAd.getAdCallbackForShow(FeedNativeAd.this).onAdShow();
                        }
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1729063334658L) System.out.println(elapsed + "ms)");
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        long currentTimeMillis = System.currentTimeMillis();
                        Logger2.logError(FeedNativeAd.getCodeIdForRender(FeedNativeAd.this), StringDecoder.decode("") + msg);
                        FeedNativeAd.setRenderError(FeedNativeAd.this, code + StringDecoder.decode("") + msg);
                        FeedNativeAd.notifyRenderFailed(FeedNativeAd.this);
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1729063334658L) System.out.println(elapsed + "ms)");
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        long currentTimeMillis = System.currentTimeMillis();
                        FeedNativeAd.setAdView(FeedNativeAd.this, view);
                        FeedNativeAd.setWidth(FeedNativeAd.this, DensityUtils.dp2px(width));
                        FeedNativeAd.setHeight(FeedNativeAd.this, DensityUtils.dp2px(height));
                        Logger2.logInfo(FeedNativeAd.getCodeId(FeedNativeAd.this), StringDecoder.decode("") + width + StringDecoder.decode("") + height);
                        if (FeedNativeAd.getAdCallbackForLoaded(FeedNativeAd.this) != null) {
                            FeedNativeAd.getAdCallbackForRender(FeedNativeAd.this).onAdLoaded();
                        }
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1729063334658L) System.out.println(elapsed + "ms)");
                    }
                });
                FeedNativeAd.getExpressAd(FeedNativeAd.this).setExpressInteractionListener(FeedNativeAd.getExpressInteractionListener(FeedNativeAd.this));
                FeedNativeAd.getExpressAd(FeedNativeAd.this).render();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1729063334659L) System.out.println(elapsed + "ms)");
            }
        });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334660L) System.out.println(elapsed + "ms)");
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        if (activity == null) {
            Logger2.logError(codeId, FeedNativeAd.class.getSimpleName() + StringDecoder.decode(""));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063334660L) System.out.println(elapsed + "ms)");
            return;
        }
        TTNativeExpressAd ad = expressAd;
        if (ad != null) {
            ad.setDownloadListener(new AdDownloadListener(this));
            expressAd.setExpressInteractionListener(expressInteractionListener);
            expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onCancel() {
                    long currentTimeMillis = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1729063334660L) System.out.println(elapsed + "ms)");
                }

                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    long currentTimeMillis = System.currentTimeMillis();
                    if (getExpressAd(FeedNativeAd.this) != null) {
                        AdViewUtils.removeFromParent(FeedNativeAd.getExpressAd(FeedNativeAd.this).getExpressAdView());
                    }
                    if (getAdCallbackForClose(FeedNativeAd.this) != null) {
                        getAdCallbackForClosed(FeedNativeAd.this).onAdClosed();
                    }
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1729063334660L) System.out.println(elapsed + "ms)");
                }

                @Override
                public void onShow() {
                    long currentTimeMillis = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1729063334660L) System.out.println(elapsed + "ms)");
                }
            });
        }
        View view = adView;
        if (view != null && view.getParent() == null) {
            AdContainer container = adContainer;
            if (container != null && container.getContainerView() != null) {
                ViewGroup parentView = adContainer.getContainerView();
                if (width <= 0 || height <= 0) {
                    parentView.addView(adView);
                } else {
                    parentView.addView(adView, new ViewGroup.LayoutParams(width, height));
                }
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334660L) System.out.println(elapsed + "ms)");
    }

    public static int setWidth(FeedNativeAd feedNativeAd, int i) {
        long currentTimeMillis = System.currentTimeMillis();
        feedNativeAd.width = i;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334661L) System.out.println(elapsed + "ms)");
        return i;
    }

    public static int setHeight(FeedNativeAd feedNativeAd, int i) {
        long currentTimeMillis = System.currentTimeMillis();
        feedNativeAd.height = i;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334661L) System.out.println(elapsed + "ms)");
        return i;
    }

    public static View setAdView(FeedNativeAd feedNativeAd, View view) {
        long currentTimeMillis = System.currentTimeMillis();
        feedNativeAd.adView = view;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334661L) System.out.println(elapsed + "ms)");
        return view;
    }

    @Override
    public Object getMediaExtraInfoObject() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject mediaExtraInfo2 = getMediaExtraInfo();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334661L) System.out.println(elapsed + "ms)");
        return mediaExtraInfo2;
    }

    public JSONObject getMediaExtraInfo() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        TTNativeExpressAd ad = expressAd;
        if (ad == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1729063334661L) System.out.println(elapsed + "ms)");
            return null;
        }
        // Reads the ad's internal JSON through reflection on the SDK's private fields
        JSONObject info = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(ad).field(StringDecoder.decode("")).get()).field(StringDecoder.decode("")).get()).method(StringDecoder.decode("")).get();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334661L) System.out.println(elapsed + "ms)");
        return info;
    }

    public static AdListener2 getAdCallback(FeedNativeAd feedNativeAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = feedNativeAd.adCallback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334661L) System.out.println(elapsed + "ms)");
        return adListener2;
    }

    public static void handleLoadFailure(FeedNativeAd feedNativeAd) {
        long currentTimeMillis = System.currentTimeMillis();
        feedNativeAd.reportFailure();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334661L) System.out.println(elapsed + "ms)");
    }

    public static String getCodeId(FeedNativeAd feedNativeAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = feedNativeAd.codeId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334661L) System.out.println(elapsed + "ms)");
        return str;
    }

    public static void saveErrorHelper(FeedNativeAd feedNativeAd, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        feedNativeAd.saveError(str);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334661L) System.out.println(elapsed + "ms)");
    }

    public static void notifyAdFailed(FeedNativeAd feedNativeAd) {
        long currentTimeMillis = System.currentTimeMillis();
        feedNativeAd.reportFailure();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334661L) System.out.println(elapsed + "ms)");
    }

    public static String getCodeIdForLog(FeedNativeAd feedNativeAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = feedNativeAd.codeId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334661L) System.out.println(elapsed + "ms)");
        return str;
    }

    public static TTNativeExpressAd.ExpressAdInteractionListener getExpressInteractionListener(FeedNativeAd feedNativeAd) {
        long currentTimeMillis = System.currentTimeMillis();
        TTNativeExpressAd.ExpressAdInteractionListener expressAdInteractionListener = feedNativeAd.expressInteractionListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334661L) System.out.println(elapsed + "ms)");
        return expressAdInteractionListener;
    }

    public static void setRenderError(FeedNativeAd feedNativeAd, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        feedNativeAd.saveError(str);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334661L) System.out.println(elapsed + "ms)");
    }

    public static String getCodeIdForError(FeedNativeAd feedNativeAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = feedNativeAd.codeId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334661L) System.out.println(elapsed + "ms)");
        return str;
    }

    public static void notifyRenderFailed(FeedNativeAd feedNativeAd) {
        long currentTimeMillis = System.currentTimeMillis();
        feedNativeAd.reportFailure();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334661L) System.out.println(elapsed + "ms)");
    }

    public static String getCodeIdForRender(FeedNativeAd feedNativeAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = feedNativeAd.codeId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334661L) System.out.println(elapsed + "ms)");
        return str;
    }

    public static AdListener2 getAdCallbackForShow(FeedNativeAd feedNativeAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = feedNativeAd.adCallback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334661L) System.out.println(elapsed + "ms)");
        return adListener2;
    }

    public static AdListener2 getAdCallbackForClose(FeedNativeAd feedNativeAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = feedNativeAd.adCallback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334661L) System.out.println(elapsed + "ms)");
        return adListener2;
    }

    public static AdListener2 getAdCallbackForLoaded(FeedNativeAd feedNativeAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = feedNativeAd.adCallback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334661L) System.out.println(elapsed + "ms)");
        return adListener2;
    }

    public static AdListener2 getAdCallbackForRender(FeedNativeAd feedNativeAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = feedNativeAd.adCallback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334661L) System.out.println(elapsed + "ms)");
        return adListener2;
    }

    public static AdListener2 getAdCallbackForClick2(FeedNativeAd feedNativeAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = feedNativeAd.adCallback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334661L) System.out.println(elapsed + "ms)");
        return adListener2;
    }

    public static AdListener2 getAdCallbackForClick(FeedNativeAd feedNativeAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = feedNativeAd.adCallback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334661L) System.out.println(elapsed + "ms)");
        return adListener2;
    }

    public static TTNativeExpressAd setExpressAd(FeedNativeAd feedNativeAd, TTNativeExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        feedNativeAd.expressAd = ad;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334661L) System.out.println(elapsed + "ms)");
        return ad;
    }

    public static AdListener2 getAdCallbackForClosed(FeedNativeAd feedNativeAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = feedNativeAd.adCallback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334661L) System.out.println(elapsed + "ms)");
        return adListener2;
    }

    public static TTNativeExpressAd.ExpressAdInteractionListener setExpressInteractionListener2(FeedNativeAd feedNativeAd, TTNativeExpressAd.ExpressAdInteractionListener expressAdInteractionListener) {
        long currentTimeMillis = System.currentTimeMillis();
        feedNativeAd.expressInteractionListener = expressAdInteractionListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334661L) System.out.println(elapsed + "ms)");
        return expressAdInteractionListener;
    }

    public static TTNativeExpressAd getExpressAd(FeedNativeAd feedNativeAd) {
        long currentTimeMillis = System.currentTimeMillis();
        TTNativeExpressAd ad = feedNativeAd.expressAd;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334661L) System.out.println(elapsed + "ms)");
        return ad;
    }
}
