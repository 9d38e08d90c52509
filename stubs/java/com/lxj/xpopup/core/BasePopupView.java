// Stand-in for XPopup's BasePopupView (com.lxj.xpopup, not served): the popup is a full-window
// FrameLayout shown in its own Dialog window, so Robolectric finds it among the window roots. It
// inflates getImplLayoutId() once and calls onCreate; each show calls beforeShow, then, once the
// window is up, onShow and doAfterShow; dismiss calls beforeDismiss and onDismiss. Back and touches
// outside the content close it as its PopupInfo says.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    public final PopupInfo popupInfo = new PopupInfo();
    private final FrameLayout container;
    private View implView;
    private Dialog dialog;
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
        container = new FrameLayout(context);
        container.setClickable(true);
        setOnClickListener(v -> {
            if (popupInfo.isDismissOnTouchOutside) dismiss();
        });
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Where the content sits in the window: Gravity flags, or -1 to fill it. */
    protected abstract int getContainerGravity();

    protected int getMaxWidth() {
        return popupInfo.maxWidth;
    }

    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    /** Runs each time onShow has returned. */
    protected void doAfterShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    /** Returns true when the back press was handled here; otherwise isDismissOnBackPressed applies. */
    protected boolean onBackPressed() {
        return false;
    }

    public View getPopupContentView() {
        return container;
    }

    public View getPopupImplView() {
        return implView;
    }

    public View getContentView() {
        return implView;
    }

    public boolean isShow() {
        return showing;
    }

    public BasePopupView show() {
        Activity activity = findActivity(getContext());
        if (showing || activity == null || activity.isFinishing()) return this;
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, false);
                container.addView(implView);
            }
            int gravity = getContainerGravity();
            // a bottom popup spans the window's width, as a bottom sheet does
            int width = gravity == -1 || (gravity & android.view.Gravity.VERTICAL_GRAVITY_MASK) == android.view.Gravity.BOTTOM
                    ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT;
            addView(container, new LayoutParams(width, gravity == -1 ? LayoutParams.MATCH_PARENT
                    : LayoutParams.WRAP_CONTENT, gravity == -1 ? 0 : gravity));
            onCreate();
        }
        int maxWidth = getMaxWidth();
        if (maxWidth > 0 && implView != null) {
            ViewGroup.LayoutParams lp = implView.getLayoutParams();
            if (lp.width < 0 || lp.width > maxWidth) lp.width = maxWidth;
        }
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : Color.TRANSPARENT);
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(this, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
        dialog.setCancelable(false);
        dialog.setOnKeyListener((d, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) return false;
            if (event.getAction() == KeyEvent.ACTION_UP && !onBackPressed()
                    && popupInfo.isDismissOnBackPressed) {
                dismiss();
            }
            return true;
        });
        beforeShow();
        showing = true;
        dialog.show();
        // No show animation runs here: onShow and doAfterShow follow on the next main-looper turn,
        // whereas XPopup animates the popup in first.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!showing) return;
            onShow();
            doAfterShow();
        });
        return this;
    }

    /**
     * Closes at once with no dismiss animation, whereas XPopup animates the popup out before it is
     * removed.
     */
    public void dismiss() {
        if (!showing) return;
        showing = false;
        beforeDismiss();
        if (dialog != null) dialog.dismiss();
        dialog = null;
        onDismiss();
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
