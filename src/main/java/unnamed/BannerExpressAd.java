package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public class BannerExpressAd extends BaseBiddingAdLoader {
    private TTNativeExpressAd.ExpressAdInteractionListener interactionListener;
    private TTNativeExpressAd expressAd;
    public int expressHeight = 0;
    private final AtomicInteger loadCount = new AtomicInteger(0);
    private final AtomicInteger showCount = new AtomicInteger(0);

    public BannerExpressAd(Context context, AdRequestParams adRequestParams, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener2, AdContainer adContainer, String str) {
        super(context, adRequestParams, positionConfigItem, adListener2, adContainer, str);
    }

    public static TTNativeExpressAd getExpressAd(BannerExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        TTNativeExpressAd result = ad.expressAd;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334645L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public static String getRenderSuccessTag(BannerExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334646L) {
            System.out.println(elapsed + "ms)");
        }
        return tag;
    }

    public static AdListener2 getAdListener(BannerExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334645L) {
            System.out.println(elapsed + "ms)");
        }
        return listener;
    }

    public static String getSelectTagFor(BannerExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334645L) {
            System.out.println(elapsed + "ms)");
        }
        return tag;
    }

    public static String getErrorLogTag(BannerExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334645L) {
            System.out.println(elapsed + "ms)");
        }
        return tag;
    }

    public static String getRenderErrorLogTag(BannerExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334646L) {
            System.out.println(elapsed + "ms)");
        }
        return tag;
    }

    public static String getShowLogTag(BannerExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334645L) {
            System.out.println(elapsed + "ms)");
        }
        return tag;
    }

    public static String getLoadLogTag(BannerExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334645L) {
            System.out.println(elapsed + "ms)");
        }
        return tag;
    }

    public static AdListener2 getAdListenerForClose(BannerExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334646L) {
            System.out.println(elapsed + "ms)");
        }
        return listener;
    }

    public static String getDislikeShowTag(BannerExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334646L) {
            System.out.println(elapsed + "ms)");
        }
        return tag;
    }

    public static void handleErrorReport(BannerExpressAd ad, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.onLoadError(message);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334645L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static AdListener2 getAdListenerForLoaded(BannerExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334646L) {
            System.out.println(elapsed + "ms)");
        }
        return listener;
    }

    public static void retryRender(BannerExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.loadNext();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334646L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static AdListener2 getAdListenerForClick(BannerExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334645L) {
            System.out.println(elapsed + "ms)");
        }
        return listener;
    }

    public static String getClickTag(BannerExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334645L) {
            System.out.println(elapsed + "ms)");
        }
        return tag;
    }

    public static TTNativeExpressAd.ExpressAdInteractionListener getInteractionListener(BannerExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        TTNativeExpressAd.ExpressAdInteractionListener listener = ad.interactionListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334646L) {
            System.out.println(elapsed + "ms)");
        }
        return listener;
    }

    public static AtomicInteger getShowCount(BannerExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        AtomicInteger count = ad.showCount;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334645L) {
            System.out.println(elapsed + "ms)");
        }
        return count;
    }

    public static AdListener2 getAdListenerForDislike(BannerExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334646L) {
            System.out.println(elapsed + "ms)");
        }
        return listener;
    }

    private AdSlot buildAdSlot2() {
        long currentTimeMillis = System.currentTimeMillis();
        int i;
        if (container == null || container.getContainerView() == null) {
            i = 320;
        } else {
            ViewGroup containerView = container.getContainerView();
            int width = containerView.getWidth() - containerView.getPaddingStart() - containerView.getPaddingEnd();
            if (width > 0) {
                i = DensityUtils.pxToDp(width);
            } else {
                i = 320;
            }
        }
        AdSlot.Builder adCount = new AdSlot.Builder()
                .setCodeId(posId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(i, expressHeight)
                .setImageAcceptedSize(640, 320);
        if (!TextUtils.isEmpty(bid)) {
            adCount.withBid(bid);
        }
        configureSlotBuilder(adCount);
        AdSlot adSlot = adCount.build();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334645L) {
            System.out.println(elapsed + "ms)");
        }
        return adSlot;
    }

    public static TTNativeExpressAd.ExpressAdInteractionListener setInteractionListener(BannerExpressAd ad,
            TTNativeExpressAd.ExpressAdInteractionListener listener) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.interactionListener = listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334645L) {
            System.out.println(elapsed + "ms)");
        }
        return listener;
    }

    public static AdListener2 getAdClickCallback(BannerExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334645L) {
            System.out.println(elapsed + "ms)");
        }
        return listener;
    }

    public static void scheduleReloadFor(BannerExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.loadNext();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334645L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static boolean setLoading(BannerExpressAd ad, boolean value) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.loading = value;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334645L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public static AdListener2 getLoadedCallback(BannerExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334646L) {
            System.out.println(elapsed + "ms)");
        }
        return listener;
    }

    public static String getDislikeCancelTag(BannerExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334646L) {
            System.out.println(elapsed + "ms)");
        }
        return tag;
    }

    public static AdListener2 getAdListenerForShow(BannerExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334645L) {
            System.out.println(elapsed + "ms)");
        }
        return listener;
    }

    public static String getSlideLogTag(BannerExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334645L) {
            System.out.println(elapsed + "ms)");
        }
        return tag;
    }

    public static boolean setShowing(BannerExpressAd ad, boolean value) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.showing = value;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334645L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public static TTNativeExpressAd setExpressAd(BannerExpressAd ad, TTNativeExpressAd nativeExpressAd) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.expressAd = nativeExpressAd;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334645L) {
            System.out.println(elapsed + "ms)");
        }
        return nativeExpressAd;
    }

    public static String getDislikeSelectTag(BannerExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334646L) {
            System.out.println(elapsed + "ms)");
        }
        return tag;
    }

    public static AtomicInteger getLoadCount(BannerExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        AtomicInteger count = ad.loadCount;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334645L) {
            System.out.println(elapsed + "ms)");
        }
        return count;
    }

    @Override
    public String getBiddingToken() {
        long currentTimeMillis = System.currentTimeMillis();
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot2(), true, 1);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334645L) {
            System.out.println(elapsed + "ms)");
        }
        return biddingToken;
    }

    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSlot adSlot = buildAdSlot2();
        createAdNative2().loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                long currentTimeMillis = System.currentTimeMillis();
                Logger.info(getErrorLogTag(BannerExpressAd.this),
                        StringDecoder.decode("") + code
                        + StringDecoder.decode("") + message);
                handleErrorReport(BannerExpressAd.this, code + StringDecoder.decode("") + message);
                scheduleReloadFor(BannerExpressAd.this);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1729063334643L) {
                    System.out.println(elapsed + "ms)");
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                long loadStartTime = System.currentTimeMillis();
                if (list != null && list.size() != 0) {
                    int currentLoadCount = getLoadCount(BannerExpressAd.this).incrementAndGet();
                    Logger.info(getLoadLogTag(BannerExpressAd.this),
                            StringDecoder.decode("")
                            + currentLoadCount);
                    if (currentLoadCount > 1) {
                        long elapsed = System.currentTimeMillis() - loadStartTime;
                        if (elapsed > 1729063334643L) {
                            System.out.println(elapsed + "ms)");
                        }
                        return;
                    }

                    setExpressAd(BannerExpressAd.this, list.get(0));
                    applyExtraConfig(getExpressAd(BannerExpressAd.this).getMediaExtraInfo());

                    if (AdEnvironment.getConfig() != null && AdEnvironment.getConfig().getSlideInterval() > 0) {
                        int slideInterval = AdEnvironment.getConfig().getSlideInterval();
                        Logger.info(getSlideLogTag(BannerExpressAd.this),
                                StringDecoder.decode("") + slideInterval);
                        if (slideInterval > 0) {
                            getExpressAd(BannerExpressAd.this).setSlideIntervalTime(slideInterval * 1000);
                        }
                    }

                    getExpressAd(BannerExpressAd.this).setDownloadListener(new AdDownloadListener(BannerExpressAd.this));

                    setInteractionListener(BannerExpressAd.this, new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                            long currentTimeMillis = System.currentTimeMillis();
                            if (getAdListenerForClick(BannerExpressAd.this) != null) {
                                getAdClickCallback(BannerExpressAd.this).onAdClicked();
                            }
                            Logger.info(getClickTag(BannerExpressAd.this),
                                    StringDecoder.decode(""));
                            long elapsed = System.currentTimeMillis() - currentTimeMillis;
                            if (elapsed > 1729063334643L) {
                                System.out.println(elapsed + "ms)");
                            }
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                            long currentTimeMillis = System.currentTimeMillis();
                            int currentShowCount = getShowCount(BannerExpressAd.this).incrementAndGet();
                            Logger.info(getShowLogTag(BannerExpressAd.this),
                                    StringDecoder.decode("")
                                    + currentShowCount);
                            if (currentShowCount > 1) {
                                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                                if (elapsed > 1729063334643L) {
                                    System.out.println(elapsed + "ms)");
                                }
                                return;
                            }

                            setLoading(BannerExpressAd.this, false);
                            setShowing(BannerExpressAd.this, false);

                            if (getAdListener(BannerExpressAd.this) != null) {
                                getAdListenerForShow(BannerExpressAd.this).onAdShowed();
                            }
                            Logger.info(getSelectTagFor(BannerExpressAd.this),
                                    StringDecoder.decode(""));
                            long elapsed = System.currentTimeMillis() - currentTimeMillis;
                            if (elapsed > 1729063334643L) {
                                System.out.println(elapsed + "ms)");
                            }
                        }

                        @Override
                        public void onRenderFail(View view, String message, int code) {
                            long currentTimeMillis = System.currentTimeMillis();
                            retryRender(BannerExpressAd.this);
                            Logger.error(getRenderErrorLogTag(BannerExpressAd.this),
                                    StringDecoder.decode(""));
                            long elapsed = System.currentTimeMillis() - currentTimeMillis;
                            if (elapsed > 1729063334643L) {
                                System.out.println(elapsed + "ms)");
                            }
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height) {
                            long currentTimeMillis = System.currentTimeMillis();
                            if (getAdListenerForLoaded(BannerExpressAd.this) != null) {
                                getLoadedCallback(BannerExpressAd.this).onAdLoaded();
                            }
                            Logger.info(getRenderSuccessTag(BannerExpressAd.this),
                                    StringDecoder.decode(""));
                            long elapsed = System.currentTimeMillis() - currentTimeMillis;
                            if (elapsed > 1729063334643L) {
                                System.out.println(elapsed + "ms)");
                            }
                        }
                    });

                    getExpressAd(BannerExpressAd.this).setExpressInteractionListener(getInteractionListener(BannerExpressAd.this));
                    getExpressAd(BannerExpressAd.this).render();
                    long elapsed = System.currentTimeMillis() - loadStartTime;
                    if (elapsed > 1729063334643L) {
                        System.out.println(elapsed + "ms)");
                    }
                    return;
                }
                long elapsed = System.currentTimeMillis() - loadStartTime;
                if (elapsed > 1729063334643L) {
                    System.out.println(elapsed + "ms)");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334645L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public JSONObject getAdJson() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject jsonObject = fetchJsonObject(expressAd);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334645L) {
            System.out.println(elapsed + "ms)");
        }
        return jsonObject;
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        if (expressAd != null && expressAd.getExpressAdView().getParent() == null) {
            if (container != null && container.getContainerView() != null) {
                expressAd.setDownloadListener(new AdDownloadListener(this));
                expressAd.setExpressInteractionListener(interactionListener);
                expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onCancel() {
                        long currentTimeMillis = System.currentTimeMillis();
                        Logger.info(getDislikeCancelTag(BannerExpressAd.this),
                                StringDecoder.decode(""));
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1729063334644L) {
                            System.out.println(elapsed + "ms)");
                        }
                    }

                    @Override
                    public void onSelected(int pos, String value, boolean enforce) {
                        long currentTimeMillis = System.currentTimeMillis();
                        Logger.info(getDislikeSelectTag(BannerExpressAd.this),
                                StringDecoder.decode(""));
                        if (getExpressAd(BannerExpressAd.this) != null) {
                            AdViewUtils.removeFromParent(getExpressAd(BannerExpressAd.this).getExpressAdView());
                        }
                        if (getAdListenerForDislike(BannerExpressAd.this) != null) {
                            getAdListenerForClose(BannerExpressAd.this).onAdClosed();
                        }
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1729063334644L) {
                            System.out.println(elapsed + "ms)");
                        }
                    }

                    @Override
                    public void onShow() {
                        long currentTimeMillis = System.currentTimeMillis();
                        Logger.info(getDislikeShowTag(BannerExpressAd.this),
                                StringDecoder.decode(""));
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1729063334644L) {
                            System.out.println(elapsed + "ms)");
                        }
                    }
                });
                container.getContainerView().addView(expressAd.getExpressAdView());
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334645L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        super.destroy();
        Logger.info(logTag, StringDecoder.decode(""));
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334645L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject jsonObject = getAdJson();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1729063334645L) {
            System.out.println(elapsed + "ms)");
        }
        return jsonObject;
    }
}
