/*
 * Answers for a platform with no integrated SDK, reporting whatever name it was built with.
 */
package unnamed;

import android.content.Context;

/**
 * 未登记（未集成）的平台：初始化总是失败，不产生广告。
 */
public class FallbackAdSource extends AdRequestParams {
    private final String platform;

    public FallbackAdSource(String platform) {
        this.platform = platform;
    }

    @Override
    public String getPlatform() {
        return platform;
    }

    @Override
    public void initAndStart(Context context, AdRequestConfig config, InitCallback callback) {
        // With a null callback nothing is reported; otherwise the callback gets false and a
        // message naming the platform.
        if (callback != null) {
            callback.onResult(false, "platform not integrated: " + platform);
        }
    }
}
