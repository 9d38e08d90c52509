/*
 * Base result listener for an ad position in which every hook is empty. onShowFailedWithError
 * drops the error and calls onShowFailed, so a subclass that overrides only onShowFailed still
 * hears both kinds of show failure.
 */
package unnamed;

/**
 * 广告位加载与展示的结果回调；方法都有空实现，按需覆写（覆写时可先调 super）。
 */
public abstract class AdLoadListener {
    public void onAdLoaded() {
    }

    public void onAdFailed(String reason) {
    }

    public void onAdShown() {
    }

    public void onAdClosed() {
    }

    public void onShowFailed() {
    }

    public void onShowFailedWithError(AdError2 adError) {
        onShowFailed();
    }

    public void onAdFinished() {
    }
}
