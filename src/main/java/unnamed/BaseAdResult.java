/*
 * A loaded self-rendered ad that passes exposure, click and close events to one AdCallback2 as
 * onAdShown, onAdEvent and onAdClosed.
 */
package unnamed;

/**
 * 加载好的自渲染广告：展示过程回调给 {@link AdCallback2}
 */
public abstract class BaseAdResult extends AdResult {
    /**
     * Null until set, and while null every recorded event is dropped; setting it again replaces
     * the earlier callback.
     */
    protected AdCallback2 callback;

    public void setCallback(AdCallback2 callback) {
        this.callback = callback;
    }

    public void setShowCallback(AdCallback2 callback) {
        setCallback(callback);
    }

    /** 曝光 */
    public void onExposureRecorded() {
        if (callback != null) {
            callback.onAdShown();
        }
    }

    /** 点击 */
    public void onClickRecorded() {
        if (callback != null) {
            callback.onAdEvent();
        }
    }

    /** 关闭（不感兴趣） */
    public void onCloseRecorded() {
        if (callback != null) {
            callback.onAdClosed();
        }
    }
}
