/*
 * Holds the view that a loaded resource is shown on. Subclasses need only implement
 * setResourceWithTransition, because the lifecycle and load callbacks are empty defaults.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 显示到 View 上的加载目标（Glide ViewTarget 的形状）；生命周期与加载状态回调默认不做事
 */
public abstract class ViewTarget<T extends View, Z> {
    protected final T view;

    public ViewTarget(T view) {
        this.view = view;
    }

    /**
     * waitForLayout is ignored, so this constructor acts like the one-argument form.
     */
    @Deprecated
    public ViewTarget(T view, boolean waitForLayout) {
        this(view);
    }

    public T getView() {
        return view;
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onLoadStarted(@Nullable Drawable placeholder) {
    }

    public void onLoadFailed(@Nullable Drawable errorDrawable) {
    }

    public void onLoadCleared(@Nullable Drawable placeholder) {
    }

    /**
     * transition may be null. A transition that returns false leaves the subclass to set the
     * resource itself.
     */
    public abstract void setResourceWithTransition(@NonNull Z resource, @Nullable Transition<? super Z> transition);
}
