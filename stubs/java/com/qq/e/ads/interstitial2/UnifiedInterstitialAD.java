// Stand-in for the GDT (Tencent) interstitial ad: loads at once; showing it full screen reports
// open, exposure, video complete and close (nothing plays).
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.stub.GdtStubAd;

public class UnifiedInterstitialAD extends GdtStubAd {
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        super(posId);
        this.listener = listener;
    }

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener,
                                 java.util.Map<String, String> params, String token) {
        this(activity, posId, listener);
    }

    public void setVideoOption(VideoOption option) {
    }

    public void setMediaListener(UnifiedInterstitialMediaListener listener) {
        mediaListener = listener;
    }

    public void loadFullScreenAD() {
        MAIN.post(() -> {
            listener.onADReceive();
            listener.onRenderSuccess();
            listener.onVideoCached();
        });
    }

    /**
     * Nothing appears on screen, unlike the SDK's full-screen ad in the given activity; close
     * follows on the next main-loop turn without any user action.
     */
    public void showFullScreenAD(Activity activity) {
        listener.onADOpened();
        listener.onADExposure();
        MAIN.post(() -> {
            if (mediaListener != null) mediaListener.onVideoComplete();
            listener.onADClosed();
        });
    }
}
