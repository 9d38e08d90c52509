// Stand-in for the Baidu ad SDK's native loader: every load answers at once (on the main looper)
// with one blank ad.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class BaiduNativeManager {
    private final Context context;

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> ads);
        void onNativeFail(int code, String msg);
        void onNoAd(int code, String msg);
        void onVideoDownloadSuccess();
        void onVideoDownloadFailed();
        void onLpClosed();
    }

    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> ads);
        void onNativeFail(int code, String msg);
        void onNoAd(int code, String msg);
        void onVideoDownloadSuccess();
        void onVideoDownloadFailed();
        void onLpClosed();
    }

    public BaiduNativeManager(Context context, String placeId) {
        this.context = context;
    }

    public BaiduNativeManager(Context context, String placeId, boolean cacheVideo) {
        this(context, placeId);
    }

    public void setAppSid(String appSid) {
    }

    /**
     * Never reports onNativeFail or onNoAd. params are ignored, and every load yields exactly one
     * ad.
     */
    public void loadFeedAd(RequestParameters params, FeedAdListener listener) {
        List<NativeResponse> ads = Collections.singletonList(new XAdNativeResponse());
        BaiduStubAd.MAIN.post(() -> listener.onNativeLoad(ads));
    }

    public void loadExpressAd(RequestParameters params, ExpressAdListener listener) {
        List<ExpressResponse> ads = Collections.singletonList(new ExpressResponse(context));
        BaiduStubAd.MAIN.post(() -> listener.onNativeLoad(ads));
    }
}
