// Stand-in for the Kuaishou ad SDK entry: the loader is there once the SDK is initialised.
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {
    private static KsLoadManager loadManager;

    public static boolean init(Context context, String appId) {
        // appId is ignored and init always succeeds here; the real SDK can fail it.
        if (loadManager == null) loadManager = new KsLoadManager();
        return true;
    }

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }
}
