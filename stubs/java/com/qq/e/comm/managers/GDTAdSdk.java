// Stand-in for the GDT (Tencent) ad SDK entry: start answers at once.
package com.qq.e.comm.managers;

import android.content.Context;

import java.util.Map;

public class GDTAdSdk {
    private static String appId;
    private static final GDTAdManager MANAGER = new GDTAdManager();

    public interface OnStartListener {
        void onStartSuccess();
        void onStartFailed(Exception e);
    }

    public static void initWithoutStart(Context context, String id) {
        appId = id;
    }

    public static void start(OnStartListener listener) {
        if (appId == null) listener.onStartFailed(new IllegalStateException("not initialised"));
        else listener.onStartSuccess();
    }

    public static GDTAdManager getGDTAdManger() {
        return MANAGER;
    }

    public static class GDTAdManager {
        /**
         * Returns the stored app id as text ("null" before init), not the SDK's bidding buyer id.
         */
        public String getBuyerId(Map<String, Object> params) {
            return String.valueOf(appId);
        }

        public String getSDKInfo(String posId) {
            return posId == null ? "" : posId;
        }
    }
}
