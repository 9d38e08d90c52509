/*
 * Forwards shown, event and closed notifications to the AdListener2 given at construction; each
 * call is a no-op when that listener is null.
 */
package unnamed;

/**
 * 自渲染广告的展示回调：曝光、点击、关闭，默认转给加载器的回调
 */
public class AdCallback2 {
    private final AdListener2 listener;

    public AdCallback2(AdListener2 listener, Object tracker) {
        this.listener = listener;
    }

    public void onAdShown() {
        if (listener != null) {
            listener.onAdShow();
        }
    }

    /**
     * An ad event reaches the listener as onAdClicked.
     */
    public void onAdEvent() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    public void onAdClosed() {
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
