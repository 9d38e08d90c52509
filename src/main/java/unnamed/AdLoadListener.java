package unnamed;

/**
 * 广告位加载与展示的结果回调
 */
public interface AdLoadListener {
    void onAdLoaded();

    void onAdFailed(String reason);

    default void onAdShown() {
    }

    default void onAdClosed() {
    }

    default void onShowFailed() {
    }

    default void onShowFailedWithError(AdError2 adError) {
        onShowFailed();
    }

    default void onAdFinished() {
    }
}
