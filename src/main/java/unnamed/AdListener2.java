/*
 * Loader callback whose abstract methods cover load, show, show failure, click, close, reward,
 * video completion and skip. Its default methods map each platform SDK's callback names onto
 * these, so an adapter can call its SDK's own name directly. The failure aliases report through
 * onAdFailed with an empty message.
 */
package unnamed;

/**
 * 加载器回调：加载结果与展示过程。
 * 各平台适配层沿用各自 SDK 的回调名，同义的回调归到同一个方法。
 */
public interface AdListener2 extends AdErrorCallback, AdErrorListener {
    void onAdLoaded();

    void onAdFailed(String message);

    void onAdShow();

    void onShowFailed(AdError2 error);

    void onAdClicked();

    void onAdClosed();

    void onRewarded();

    void onVideoComplete();

    void onSkip();

    default void onAdFailed() {
        onAdFailed("");
    }

    @Override
    default void onError(AdError3 error) {
        onAdFailed(error == null ? "" : error.getMessage());
    }

    default void onFail() {
        onAdFailed("");
    }

    default void onAdShowed() {
        onAdShow();
    }

    default void onShow() {
        onAdShow();
    }

    default void onAdExposed() {
        onAdShow();
    }

    default void onAdExposure() {
        onAdShow();
    }

    /**
     * Does nothing by default, and onPlayStart routes here, so a video start is ignored unless an
     * implementer overrides this method.
     */
    default void onVideoPlay() {
    }

    default void onVideoPlayStart() {
    }

    default void onAdClose() {
        onAdClosed();
    }

    default void onClose() {
        onAdClosed();
    }

    default void close() {
        onAdClosed();
    }

    default void onAdClosing() {
        onAdClosed();
    }

    default void onPageDismissed() {
        onAdClosed();
    }

    default void cleanup() {
    }

    default void onReward() {
        onRewarded();
    }

    default void onRewardVerify() {
        onRewarded();
    }

    default void onComplete() {
        onVideoComplete();
    }

    default void onAdComplete() {
        onVideoComplete();
    }

    default void onVideoFinish() {
        onVideoComplete();
    }

    default void onVideoFinished() {
        onVideoComplete();
    }

    default void onVideoPlayEnd() {
        onVideoComplete();
    }

    default void onSkippedVideo() {
        onSkip();
    }

    default void onAdPresent() {
        onAdShow();
    }

    default void onExposure() {
        onAdShow();
    }

    default void markClosed() {
        onAdClosed();
    }

    default void onDismissed() {
        onAdClosed();
    }

    default void dismiss() {
        onAdClosed();
    }

    default void onVideoEnd() {
        onVideoComplete();
    }

    default void onPlayStart() {
        onVideoPlay();
    }
}
