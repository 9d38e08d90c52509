// Stand-in for the Kuaishou full-screen video ad: showing it reports start, end and dismiss at
// once (nothing plays).
package com.kwad.sdk.api;

import android.app.Activity;

public class KsFullScreenVideoAd extends KsStubAd {
    private FullScreenVideoAdInteractionListener listener;

    public interface FullScreenVideoAdInteractionListener {
        void onAdClicked();
        void onPageDismiss();
        void onVideoPlayError(int code, int extra);
        void onVideoPlayEnd();
        void onVideoPlayStart();
        void onSkippedVideo();
    }

    KsFullScreenVideoAd(KsScene scene) {
        super(scene);
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike Kuaishou's SDK, nothing plays: start fires now, end and dismiss in a posted task.
     */
    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        FullScreenVideoAdInteractionListener l = listener;
        if (l == null) return;
        l.onVideoPlayStart();
        MAIN.post(() -> {
            l.onVideoPlayEnd();
            l.onPageDismiss();
        });
    }
}
