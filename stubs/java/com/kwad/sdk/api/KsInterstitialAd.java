// Stand-in for the Kuaishou interstitial ad: showing it reports show, video end and close at once.
package com.kwad.sdk.api;

import android.app.Activity;

public class KsInterstitialAd extends KsStubAd {
    private AdInteractionListener listener;

    public interface AdInteractionListener {
        void onAdClicked();
        void onAdShow();
        void onAdClosed();
        void onPageDismiss();
        void onVideoPlayError(int code, int extra);
        void onVideoPlayEnd();
        void onVideoPlayStart();
        void onSkippedAd();
    }

    KsInterstitialAd(KsScene scene) {
        super(scene);
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike Kuaishou's SDK, nothing plays: show and start fire now, the rest in a posted task.
     */
    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        AdInteractionListener l = listener;
        if (l == null) return;
        l.onAdShow();
        l.onVideoPlayStart();
        MAIN.post(() -> {
            l.onVideoPlayEnd();
            l.onAdClosed();
            l.onPageDismiss();
        });
    }
}
