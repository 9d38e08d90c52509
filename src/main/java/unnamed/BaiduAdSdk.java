/*
 * Initialises the ad SDK only when an app id is set, passes that id on as the config's appsid, and
 * reports the outcome to the callback.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

/**
 * 百度联盟 SDK：有 appsid 即可用（appsid 随每次请求带上）
 */
public class BaiduAdSdk extends AdRequestParams {
    @Override
    public void initAndStart(Context context, AdRequestConfig config, InitCallback callback) {
        boolean ok = !TextUtils.isEmpty(getAppId());
        if (ok) {
            markInitialized();
            if (config != null) {
                config.setAppSid(getAppId());
            }
        }
        if (callback != null) {
            // On failure the message names the platform; on success it is null.
            callback.onResult(ok, ok ? null : "no appsid for " + getPlatform());
        }
    }

    @Override
    public boolean isSplashType(int adType) {
        return adType == 7;
    }

    @Override
    public boolean isFullScreenType(int adType) {
        return adType == 5 || adType == 25 || adType == 26;
    }
}
