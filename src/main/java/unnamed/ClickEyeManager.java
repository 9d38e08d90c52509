/*
 * One shared instance holds the splash's small view, the page's decor view and two flags.
 * setReady(true) must come before show. dismiss detaches the view and clears both flags, so the
 * next show needs setReady again.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

/**
 * 开屏点睛：开屏结束后把开屏缩成小窗留在页面上，点关闭或展示结束时移除
 */
public class ClickEyeManager {
    private static final ClickEyeManager INSTANCE = new ClickEyeManager();
    private View eyeView;
    private ViewGroup decorView;
    private boolean ready;
    private boolean showing;

    public abstract static class ShowCallback {
        public abstract void onSuccess();

        public abstract void onError(int errorCode);
    }

    public static ClickEyeManager getInstance() {
        return INSTANCE;
    }

    public void attach(CSJSplashAd splashAd, View eyeView, View decorView) {
        this.eyeView = eyeView;
        // A decor view that is not a ViewGroup is stored as null, and show then falls back to the
        // container passed to it.
        this.decorView = decorView instanceof ViewGroup ? (ViewGroup) decorView : null;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    /** 把小窗放进页面 */
    public void show(View view, ViewGroup container, ShowCallback callback) {
        ViewGroup target = decorView != null ? decorView : container;
        // Error -1 covers three cases: not ready, no view, or nowhere to add it.
        if (!ready || view == null || target == null) {
            callback.onError(-1);
            return;
        }
        // A view can have only one parent, so it is detached from its current parent before being
        // added.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        target.addView(view);
        eyeView = view;
        showing = true;
        callback.onSuccess();
    }

    public boolean isShowing() {
        return showing;
    }

    public void dismiss() {
        if (eyeView != null && eyeView.getParent() instanceof ViewGroup) {
            ((ViewGroup) eyeView.getParent()).removeView(eyeView);
        }
        eyeView = null;
        showing = false;
        ready = false;
    }
}
