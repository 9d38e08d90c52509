// Common part of the GDT (Tencent) ad SDK stand-in ads: price, bidding notices, and the main looper
// the callbacks run on.
package com.qq.e.comm.stub;

import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.pi.AdData;

import java.util.HashMap;
import java.util.Map;

public abstract class GdtStubAd implements AdData {
    public static final Handler MAIN = new Handler(Looper.getMainLooper());
    protected final String posId;

    protected GdtStubAd(String posId) {
        this.posId = posId;
    }

    /**
     * Always 0 here; the SDK gives the loaded ad's price.
     */
    @Override
    public int getECPM() {
        return 0;
    }

    @Override
    public String getECPMLevel() {
        return "";
    }

    public Map<String, Object> getExtraInfo() {
        Map<String, Object> extra = new HashMap<>();
        extra.put("request_id", posId);
        return extra;
    }

    public void sendWinNotification(int price) {
    }

    public void sendWinNotification(Map<String, Object> params) {
    }

    public void sendLossNotification(int price, int reason, String winnerId) {
    }

    public void sendLossNotification(Map<String, Object> params) {
    }

    public void destroy() {
    }
}
