// Stand-in for the GDT (Tencent) rewarded video ad: loads at once; showing it reports show,
// exposure, video complete, the reward and close (nothing plays).
package com.qq.e.ads.rewardvideo;

import android.content.Context;

import com.qq.e.comm.stub.GdtStubAd;

import java.util.HashMap;

public class RewardVideoAD extends GdtStubAd {
    private final RewardVideoADListener listener;
    private boolean shown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        super(posId);
        this.listener = listener;
    }

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this(context, posId, listener);
    }

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn, String token) {
        this(context, posId, listener);
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
    }

    public void loadAD() {
        MAIN.post(() -> {
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public boolean hasShown() {
        return shown;
    }

    /**
     * No video plays, unlike the SDK; the reward arrives with an empty map on the next main-loop
     * turn.
     */
    public void showAD() {
        shown = true;
        listener.onADShow();
        listener.onADExpose();
        MAIN.post(() -> {
            listener.onVideoComplete();
            listener.onReward(new HashMap<>());
            listener.onADClose();
        });
    }
}
