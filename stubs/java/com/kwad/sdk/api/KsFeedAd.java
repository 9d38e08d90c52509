// Stand-in for the Kuaishou feed ad: a blank view that reports its show once attached, and clicks.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public class KsFeedAd extends KsStubAd {
    private AdInteractionListener listener;

    public interface AdInteractionListener {
        void onAdClicked();
        void onAdShow();
        void onDislikeClicked();
        void onDownloadTipsDialogShow();
        void onDownloadTipsDialogDismiss();
    }

    KsFeedAd(KsScene scene) {
        super(scene);
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Ignored here; the Kuaishou SDK switches the feed video's sound on or off.
     */
    public void setVideoSoundEnable(boolean enable) {
    }

    public View getFeedView(Context context) {
        return view(context, () -> {
            if (listener != null) listener.onAdShow();
        });
    }

    @Override
    void onClick() {
        if (listener != null) listener.onAdClicked();
    }
}
