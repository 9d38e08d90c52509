// Common part of the Kuaishou ad SDK stand-in ads: a blank view that reports clicks, the price and
// media extras, and the main looper the callbacks run on.
package com.kwad.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

abstract class KsStubAd {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    final KsScene scene;
    private View view;

    KsStubAd(KsScene scene) {
        this.scene = scene;
    }

    View view(Context context, Runnable onShow) {
        if (view == null) {
            view = new FrameLayout(context);
            view.setOnClickListener(v -> onClick());
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    onShow.run();
                    v.removeOnAttachStateChangeListener(this);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        return view;
    }

    void onClick() {
    }

    public int getECPM() {
        // Always 0 here; the real SDK gives the ad's eCPM.
        return 0;
    }

    public boolean isAdEnable() {
        return true;
    }

    public Map<String, Object> getMediaExtraInfo() {
        Map<String, Object> extra = new HashMap<>();
        extra.put("posId", scene.getPosId());
        return extra;
    }
}
