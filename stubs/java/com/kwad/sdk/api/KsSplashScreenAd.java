// Stand-in for the Kuaishou splash ad: getView gives a blank view that reports its start once
// shown, then the end, so a launch waiting on the splash goes on.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public class KsSplashScreenAd extends KsStubAd {
    private SplashScreenAdInteractionListener listener;

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();
        void onAdShowError(int code, String extra);
        void onAdShowEnd();
        void onAdShowStart();
        void onSkippedAd();
        void onDownloadTipsDialogShow();
        void onDownloadTipsDialogDismiss();
        void onDownloadTipsDialogCancel();
    }

    KsSplashScreenAd(KsScene scene) {
        super(scene);
    }

    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        this.listener = listener;
        return view(context, () -> {
            listener.onAdShowStart();
            MAIN.post(listener::onAdShowEnd);
        });
    }

    @Override
    void onClick() {
        if (listener != null) listener.onAdClicked();
    }
}
