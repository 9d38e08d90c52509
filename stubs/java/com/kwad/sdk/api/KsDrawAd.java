// Stand-in for the Kuaishou draw (full-screen feed) ad: a blank view that reports its show once
// attached, and clicks.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public class KsDrawAd extends KsStubAd {
    private AdInteractionListener listener;

    public interface AdInteractionListener {
        void onAdClicked();
        void onAdShow();
        void onVideoPlayStart();
        void onVideoPlayPause();
        void onVideoPlayResume();
        void onVideoPlayEnd();
        void onVideoPlayError();
    }

    KsDrawAd(KsScene scene) {
        super(scene);
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getDrawView(Context context) {
        return view(context, () -> {
            if (listener != null) listener.onAdShow();
        });
    }

    @Override
    void onClick() {
        if (listener != null) listener.onAdClicked();
    }
}
