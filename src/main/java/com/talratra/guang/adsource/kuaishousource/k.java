/*
 * Makes one ad source known to AdSourceManager when run as an androidx.startup Initializer. create
 * calls initAdSdk, which builds an AdInfo2 naming KuaishouAdSdk and KuaishouAdAdapter and
 * registers it through AdSourceManager.registerAdInfo. dependencies returns an empty list, so
 * nothing must run before it. Each method measures its own duration and prints it only when it
 * exceeds the class's single fixed threshold.
 */
package com.talratra.guang.adsource.kuaishousource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.AdInfo2;
import unnamed.AdSourceManager;
import unnamed.KuaishouAdAdapter;
import unnamed.KuaishouAdSdk;
import unnamed.StringDecoder;

/**
 * <pre>
 * desc   : 快手广告平台广告源配置
 * </pre>
 */
public class k implements Initializer {

    /**
     * Produces a new AdInfo2 per call. The name and key are decoded from fixed constants by
     * StringDecoder, and the version field is the integer 30200.
     */
    private AdInfo2 buildConfig() {
        long startTime = System.currentTimeMillis();
        AdInfo2 adInfo = new AdInfo2();
        adInfo.sourceName = StringDecoder.decode("fEdXWmBRX0E=");
        adInfo.sdkClass = KuaishouAdSdk.class;
        adInfo.adapterClass = KuaishouAdAdapter.class;
        adInfo.version = 30200;
        adInfo.key = StringDecoder.decode("BBwEHQMXAA==");
        // elapsed-time log, only printed past the threshold
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063343108L) {
            System.out.println(elapsed + "ms)");
        }
        return adInfo;
    }

    @Override
    @NonNull
    public Object create(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        // Startup result is the Boolean from initAdSdk: TRUE if registration completes without an
        // exception.
        Boolean result = initAdSdk(context);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063343108L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    @Override
    @NonNull
    public List<Class<? extends Initializer<?>>> dependencies() {
        long startTime = System.currentTimeMillis();
        // An empty immutable list means this initializer has no prerequisites to wait for.
        List<Class<? extends Initializer<?>>> dependencies = Collections.emptyList();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063343108L) {
            System.out.println(elapsed + "ms)");
        }
        return dependencies;
    }

    @NonNull
    public Boolean initAdSdk(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        // Registers a newly built config each time, so a second call adds a second AdInfo2 object.
        AdSourceManager.registerAdInfo(buildConfig());
        Boolean result = Boolean.TRUE;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063343108L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }
}
