/*
 * Callback for an ad layer's load outcome, with default no-op hooks; every error variant ends in
 * onAdFailed(String), passing the error's message or an empty string when the error is null.
 */
package unnamed;

/**
 * 广告层加载的结果：加载成功、失败、出错，以及激励视频的奖励事件
 */
public interface AdErrorCallback {
    default void onAdLoaded() {
    }

    default void onAdFailed() {
        onAdFailed("");
    }

    default void onAdFailed(String message) {
    }

    default void onError(AdError2 error) {
        onAdFailed(error == null ? "" : error.getMessage());
    }

    default void onFail(AdError2 error) {
        onError(error);
    }

    default void onLoadError(AdError2 error) {
        onError(error);
    }

    default void onAdError(AdError3 error) {
        onAdFailed(error == null ? "" : error.getMessage());
    }

    default void onRewardEvent(AdRewardEvent event) {
    }
}
