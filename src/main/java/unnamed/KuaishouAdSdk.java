package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.kwad.sdk.api.KsAdSDK;

/**
 * 快手联盟 SDK 初始化
 */
public class KuaishouAdSdk extends AdRequestParams {
    @Override
    public void initAndStart(Context context, AdRequestConfig config, InitCallback callback) {
        String appId = getAppId();
        // An empty app id fails without ever calling KsAdSDK.init.
        boolean ok = !TextUtils.isEmpty(appId) && KsAdSDK.init(context, appId);
        if (ok) {
            // The platform is marked initialized only when init succeeds.
            markInitialized();
        }
        // callback may be null. The error text is null on success.
        if (callback != null) {
            callback.onResult(ok, ok ? null : "ks init failed for " + getPlatform());
        }
    }

    @Override
    public boolean isSplashType(int adType) {
        return adType == 7;
    }

    @Override
    public boolean isFullScreenType(int adType) {
        return adType == 5 || adType == 25 || adType == 26 || adType == 27;
    }
}
