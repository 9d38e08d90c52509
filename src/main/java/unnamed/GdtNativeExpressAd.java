package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class GdtNativeExpressAd extends GdtRewardVideoLoader {
    private NativeExpressADView adView;

    public GdtNativeExpressAd(Context context, AdRequestParams params, PositionConfigBean.PositionConfigItem position, AdListener2 listener, AdContainer container, String logTag) {
        super(context, params, position, listener, container, logTag);
    }

    @Override
    public boolean isAvailable() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1729063339146L) System.out.println((endTime - startTime) + "ms)");
        return true;
    }

    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        if (adView != null) {
            adView.sendWinNotification(slotIndex);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1729063339146L) System.out.println((endTime - startTime) + "ms)");
    }

    @Override
    public void onBidFailed(String winnerAdnId, int winnerPrice) {
        long startTime = System.currentTimeMillis();
        if (adView != null) {
            Logger2.logInfo(logTag, StringDecoder.decode("") + getRequestParams().getPosId() + StringDecoder.decode("") + posId + StringDecoder.decode("") + winnerAdnId + StringDecoder.decode("") + winnerPrice);
            adView.sendLossNotification(winnerPrice, 1, winnerAdnId);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1729063339146L) System.out.println((endTime - startTime) + "ms)");
    }

    @Override
    public void loadAd3() {
        long startTime = System.currentTimeMillis();
        NativeExpressAD.NativeExpressADListener adListener = new NativeExpressAD.NativeExpressADListener() {

            @Override
            public void onNoAD(final AdError adError) {
                long startTime = System.currentTimeMillis();
                Logger2.logEvent(logTag, StringDecoder.decode(""));
                requestBidding("", 0, 3);
                handleNoAd();
                reportFailure(adError.getErrorCode() + StringDecoder.decode("") + adError.getErrorMsg());
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1729063339145L) System.out.println((endTime - startTime) + "ms)");
            }

            @Override
            public void onADLoaded(final List<NativeExpressADView> adData) {
                long startTime = System.currentTimeMillis();
                Logger2.logEvent(logTag, StringDecoder.decode(""));
                if (adData == null || adData.isEmpty()) {
                    handleNoAd();
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1729063339145L) System.out.println((endTime - startTime) + "ms)");
                    return;
                }
                adView = adData.get(0);
                AdData data = adView.getBoundData();
                if (data != null) {
                    reportEcpm(data.getECPM(), data.getECPMLevel());
                }
                saveExtraInfo(adView.getExtraInfo());
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded();
                }
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1729063339145L) System.out.println((endTime - startTime) + "ms)");
            }

            @Override
            public void onRenderFail(final NativeExpressADView adView) {
                long startTime = System.currentTimeMillis();
                Logger2.logEvent(logTag, StringDecoder.decode(""));
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1729063339145L) System.out.println((endTime - startTime) + "ms)");
            }

            @Override
            public void onRenderSuccess(final NativeExpressADView adView) {
                long startTime = System.currentTimeMillis();
                Logger2.logEvent(logTag, StringDecoder.decode(""));
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1729063339145L) System.out.println((endTime - startTime) + "ms)");
            }

            @Override
            public void onADExposure(final NativeExpressADView adView) {
                long startTime = System.currentTimeMillis();
                Logger2.logEvent(logTag, StringDecoder.decode(""));
                if (listener != null) {
                    listener.onAdExposure();
                }
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1729063339145L) System.out.println((endTime - startTime) + "ms)");
            }

            @Override
            public void onADClicked(final NativeExpressADView adView) {
                long startTime = System.currentTimeMillis();
                Logger2.logEvent(logTag, StringDecoder.decode(""));
                if (listener != null) {
                    listener.onAdClicked();
                }
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1729063339145L) System.out.println((endTime - startTime) + "ms)");
            }

            @Override
            public void onADClosed(final NativeExpressADView adView) {
                long startTime = System.currentTimeMillis();
                Logger2.logEvent(logTag, StringDecoder.decode(""));
                if (listener != null) {
                    listener.onAdClosed();
                }
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1729063339145L) System.out.println((endTime - startTime) + "ms)");
            }

            @Override
            public void onADLeftApplication(final NativeExpressADView adView) {
                long startTime = System.currentTimeMillis();
                Logger2.logEvent(logTag, StringDecoder.decode(""));
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1729063339145L) System.out.println((endTime - startTime) + "ms)");
            }

        };
        ContextWrapper activity = getActivity();
        ContextWrapper targetContext = activity != null ? activity : fallbackWrapper;
        int width = 320;
        if (container != null && container.getContainerView() != null) {
            ViewGroup containerView = container.getContainerView();
            int maxWidth = containerView.getWidth() - containerView.getPaddingLeft() - containerView.getPaddingRight();
            if (maxWidth > 0) {
                width = SizeUtils.px2dp(maxWidth);
            }
        }
        NativeExpressAD nativeExpressAD;
        if (TextUtils.isEmpty(pendingAd)) {
            nativeExpressAD = new NativeExpressAD(targetContext, new ADSize(width, -2), posId, adListener);
        } else {
            nativeExpressAD = new NativeExpressAD(targetContext, new ADSize(width, -2), posId, adListener, pendingAd);
        }
        nativeExpressAD.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(0)
                .setAutoPlayMuted(true) // 自动播放时为静音
                .build());
        nativeExpressAD.loadAD(1);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1729063339146L) System.out.println((endTime - startTime) + "ms)");
    }

    public JSONObject buildAdJson() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject parseBidResponse = parseBidResponse(adView);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1729063339146L) System.out.println((endTime - startTime) + "ms)");
        return parseBidResponse;
    }

    @Override
    public void show(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (adView != null && adView.getParent() == null && container != null) {
            ViewGroup viewGroup = container.getContainerView();
            if (viewGroup != null) {
                adView.render();
                FrameLayout.LayoutParams lp1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                FrameLayout frameLayout = new FrameLayout(activity);
                lp1.gravity = Gravity.CENTER;
                viewGroup.addView(frameLayout, lp1);
                FrameLayout.LayoutParams lp2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                lp2.gravity = Gravity.CENTER;
                frameLayout.addView(adView, lp2);
                ViewUtils.attachView(frameLayout, adView, this::destroyAdView);
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1729063339146L) System.out.println((endTime - startTime) + "ms)");
    }

    private void destroyAdView() {
        long startTime = System.currentTimeMillis();
        if (adView != null) {
            adView.destroy();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1729063339146L) System.out.println((endTime - startTime) + "ms)");
    }

    @Override
    public Object getAdData() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject buildAdJson = buildAdJson();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1729063339146L) System.out.println((endTime - startTime) + "ms)");
        return buildAdJson;
    }
}
