package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.ref.SoftReference;

import org.json.JSONObject;

public class CsjSplashAdLoader extends BaseBiddingAdLoader {

    private CSJSplashAd splashAd;
    private final boolean useIcon;

    public CsjSplashAdLoader(Context context, AdRequestParams requestParams, PositionConfigBean.PositionConfigItem adItem, AdListener2 adListener, AdContainer adContainer, String logTag) {
        super(context, requestParams, adItem, adListener, adContainer, logTag);
        useIcon = adItem.isUseIcon();
    }

    @Override
    public AdSlot buildAdSlot() {
        AdSlot slot;
        if (useIcon) {
            AdSlot.Builder builder = new AdSlot.Builder().setCodeId(codeId)
                    .setImageAcceptedSize(1080, 1920);
            ViewGroup group = adContainer.getContainerView();
            if (group != null) {
                int width = group.getWidth();
                int height = group.getHeight();
                if (width > 0 && height > 0) {
                    builder.setImageAcceptedSize(width, height);
                } else {
                    builder.setImageAcceptedSize(ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenHeight());
                }
            }
            if (!TextUtils.isEmpty(bidAdm)) {
                builder.withBid(bidAdm);
            }
            configureSlotBuilder(builder);
            slot = builder.build();
        } else {
            slot = super.buildAdSlot();
        }
        return slot;
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.SPLASH;
    }

    @Override
    public String getPosId() {
        AdSlot slot = buildAdSlot();
        return TTAdSdk.getAdManager().getBiddingToken(slot, true, 3);
    }

    public JSONObject buildBiddingJson() throws Throwable {
        return fetchJsonObject(splashAd);
    }

    @Override
    public void loadAd() {
        AdSlot adSlot = buildAdSlot();
        createAdNative2().loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {

            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                releaseAd();
                notifyError(error.getCode() + StringDecoder.decode("") + error.getMsg());
                Logger2.e(logTag, StringDecoder.decode(""));
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                Logger2.e(logTag, StringDecoder.decode(""));
                splashAd = ad;
                applyExtraConfig(ad.getMediaExtraInfo());
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                if (ad.getInteractionType() == 4) {
                    ad.setDownloadListener(new AdDownloadListener(CsjSplashAdLoader.this));
                }
                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                        Logger2.e(logTag, StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onAdShow();
                        }
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                        Logger2.e(logTag, StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
                        Logger2.e(logTag, StringDecoder.decode("") + i);
                        clearSplashState();
                        if (i == 1) {
                            Logger2.e(logTag, StringDecoder.decode(""));
                            if (adListener != null) {
                                adListener.onAdClosed();
                            }
                        } else if (i == 2 || i == 4) {
                            Logger2.e(logTag, StringDecoder.decode(""));
                            if (adListener != null) {
                                adListener.onSkip();
                                adListener.onAdClosed();
                            }
                        } else if (i == 3) {
                            Logger2.e(logTag, StringDecoder.decode(""));
                            if (adListener != null) {
                                adListener.onAdClosed();
                            }
                        } else if (adListener != null) {
                            adListener.onAdClosed();
                        }
                        boolean isShowing = ClickEyeManager.getInstance().isShowing();
                        if (useIcon && !isShowing) {
                            ClickEyeManager.getInstance().dismiss();
                        }
                    }
                });
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError error) {
                releaseAd();
                notifyError(error.getCode() + StringDecoder.decode("") + error.getMsg());
                Logger2.e(logTag, StringDecoder.decode(""));
            }
        }, 5000);
    }

    @Override
    public Object getSourceObject() {
        return splashAd;
    }

    @Override
    public void showSplash(Activity activity) {
        if (splashAd != null && adContainer != null && adContainer.getContainerView() != null) {
            splashAd.showSplashView(adContainer.getContainerView());
            if (useIcon) {
                Logger2.d(logTag, StringDecoder.decode(""));
                showClickEye(activity, splashAd, splashAd.getSplashView());
            } else {
                Logger2.e(logTag, StringDecoder.decode(""));
            }
        }
    }

    @Override
    public Object getBiddingJson() throws Throwable {
        return buildBiddingJson();
    }

    private void showClickEye(Activity activity, CSJSplashAd splashAd, View iconView) {
        if (splashAd != null && iconView != null) {
            splashAd.setSplashClickEyeListener(clickEyeListener = new SplashClickEyeListener(activity, splashAd, adContainer.getContainerView(), iconView, adContainer.isShowIcon()));
            clickEyeManager = ClickEyeManager.getInstance();
            clickEyeManager.attach(splashAd, iconView, activity.getWindow().getDecorView());
        }
    }

    private ClickEyeManager clickEyeManager;
    private SplashClickEyeListener clickEyeListener;

    private void clearSplashState() {
        if (useIcon && clickEyeManager != null) {
            boolean showing = clickEyeManager.isShowing();
            String content = StringDecoder.decode("") + showing;
            Logger2.d(null, content);
            if (SdkManager.isDebugMode() && !showing) {
                Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
            }
        } else if (!useIcon) {
            Logger2.i(null, StringDecoder.decode(""));
        }
    }

    public static class SplashClickEyeListener implements CSJSplashAd.SplashClickEyeListener {
        
        private static final String LOG_TAG = StringDecoder.decode("");
        private boolean showIconFlag = false;
        private SoftReference<Activity> activityRef;
        private CSJSplashAd splashAd;
        private ViewGroup container;
        private View clickEyeView; // 浮标View

        public SplashClickEyeListener(Activity activity, CSJSplashAd ad, ViewGroup container, View view, boolean showIcon) {
            activityRef = new SoftReference<>(activity);
            splashAd = ad;
            this.container = container;
            this.clickEyeView = view;
            this.showIconFlag = showIcon;
        }

        private void registerClickEye(CSJSplashAd ad) {
            if (activityRef.get() == null || splashAd == null || container == null) {
                return;
            }

            if (!showIconFlag) {
                return;
            }

            ClickEyeManager.getInstance().show(clickEyeView, container, new ClickEyeManager.ShowCallback() {
                @Override
                public void onError(int errorCode) {

                }

                @Override
                public void onSuccess() {
                    ad.showSplashClickEyeView(container);
                    ClickEyeManager.getInstance().dismiss();
                }
            });
        }

        private void finishActivity() {
            if (activityRef.get() != null) {
                activityRef.get().finish();
            }
        }

        @Override
        public void onSplashClickEyeReadyToShow(CSJSplashAd ad) {
            Logger2.i(LOG_TAG, StringDecoder.decode(""));
            ClickEyeManager.getInstance().setReady(true);
            registerClickEye(ad);
        }

        @Override
        public void onSplashClickEyeClick() {
            Logger2.i(LOG_TAG, StringDecoder.decode(""));
        }

        @Override
        public void onSplashClickEyeClose() {
            Logger2.i(LOG_TAG, StringDecoder.decode(""));
            ClickEyeManager clickEyeManager = ClickEyeManager.getInstance();
            boolean b = clickEyeManager.isShowing();
            clickEyeManager.dismiss();
        }
    }

}
