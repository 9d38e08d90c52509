/*
 * Loads one native ad through the KsAdSDK load manager and adapts it to the bidding flow of
 * KsBiddingAdapter. doLoad runs the request through runIfSdkReady. On failure the pending state is
 * cleared and the error is reported through failWithError. On success the first ad is kept, its
 * media extra info is applied, and it is wrapped in a KsBannerItem before the listener hears
 * onAdLoaded. showAd logs and hands off to performShow.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 快手原生广告加载器
 */
public class KsNativeAdLoader extends KsBiddingAdapter {

    private KsNativeAd nativeAd;

    public KsNativeAdLoader(Context mContext, AdRequestParams mRequestParams, PositionConfigBean.PositionConfigItem mConfig, AdListener2 listener, AdContainer container, String currentRealPosId) {
        super(mContext, mRequestParams, mConfig, listener, container, currentRealPosId);
    }

    @Override
    public boolean isBiddingEnabled() {
        // Always opts this loader into bidding.
        return true;
    }

    @Override
    public void doLoad() {
        runIfSdkReady(() -> {
            requestNativeAd();
        });
    }

    @Override
    public void showAd(Activity activity) {
        //展示原生广告
        Logger2.log(positionId, StringDecoder.decode("04q7252H14mW0Iml1J2u1I+P0ZKK3I+j") + adLabel);
        performShow();
    }

    private void requestNativeAd() {
        //通过loadManager加载广告
        KsAdSDK.getLoadManager().loadNativeAd(buildScene().build(), new KsLoadManager.NativeAdListener() {
            @Override
            public void onError(int code, String msg) {
                //广告请求失败回调
                Logger2.logError(positionId, StringDecoder.decode("fEdXWmBRX0F0WFNSVkEKEFtWckBEXEE="));
                // Clears the pending state before reporting, as on the empty-result path below.
                clearPendingState();
                // Reports the SDK code and message joined by a decoded separator.
                failWithError(code + StringDecoder.decode("Gg==") + msg);
            }

            @Override
            public void onNativeAdLoad(@Nullable List<KsNativeAd> list) {
                //广告请求成功回调
                if (list == null || list.isEmpty() || list.get(0) == null) {
                    clearPendingState();
                    failWithError(StringDecoder.decode("37yB1ryv1YuT0bu91oKs15CC0p2P24KY1IyC0JuM"));
                    return;
                }

                // Only the first ad is used; any others in the list are ignored.
                nativeAd = list.get(0);
                applyExtras(nativeAd.getMediaExtraInfo());
                nativeAdData = new KsBannerItem(nativeAd, listener);
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }

    @Override
    public Object getAdInfo() throws Throwable {
        // Needs a successful load first; until then nativeAd is null and this call throws. It
        // reads a private field by its decoded name through reflection.
        Field field = nativeAd.getClass().getDeclaredField(StringDecoder.decode("WnNSel1fXw=="));
        field.setAccessible(true);

        return (AdInfo) field.get(nativeAd);
    }
}
