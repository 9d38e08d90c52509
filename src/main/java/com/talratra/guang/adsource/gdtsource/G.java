/*
 * Adds one ad source to AdSourceManager during androidx.startup initialization. create calls
 * initAdSdk, which fills an AdInfo2 with AdPositionConfig as the SDK class and GdtAdAdapter as the
 * adapter and registers it. The empty dependencies list places no ordering on this initializer.
 * Each method times itself and prints the elapsed milliseconds only past the same fixed threshold.
 */
package com.talratra.guang.adsource.gdtsource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.AdInfo2;
import unnamed.AdPositionConfig;
import unnamed.AdSourceManager;
import unnamed.GdtAdAdapter;
import unnamed.StringDecoder;

/**
 * <pre>
 * desc   : 广点通广告平台广告源配置
 * </pre>
 */
public class G implements Initializer {

    /**
     * Creates a fresh AdInfo2 each call. sourceName and key are decoded from fixed constants by
     * StringDecoder, and version is stored as 30210.
     */
    private AdInfo2 buildConfig() {
        long startTime = System.currentTimeMillis();
        AdInfo2 adInfo = new AdInfo2();
        adInfo.sourceName = StringDecoder.decode("cHZi");
        adInfo.sdkClass = AdPositionConfig.class;
        adInfo.adapterClass = GdtAdAdapter.class;
        adInfo.version = 30210;
        adInfo.key = StringDecoder.decode("BBwEHQIXAA==");
        // elapsed-time log, only printed past the threshold
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063339133L) {
            System.out.println(elapsed + "ms)");
        }
        return adInfo;
    }

    @Override
    @NonNull
    public Object create(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        // The value handed back to androidx.startup is initAdSdk's result, TRUE on a normal
        // return.
        Boolean result = initAdSdk(context);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063339133L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    @Override
    @NonNull
    public List<Class<? extends Initializer<?>>> dependencies() {
        long startTime = System.currentTimeMillis();
        // Collections.emptyList is immutable, so callers cannot add prerequisites to the returned
        // list.
        List<Class<? extends Initializer<?>>> dependencies = Collections.emptyList();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063339133L) {
            System.out.println(elapsed + "ms)");
        }
        return dependencies;
    }


    @NonNull
    public Boolean initAdSdk(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        // A new AdInfo2 is built for each registration, so repeated calls register separate
        // objects.
        AdSourceManager.registerAdInfo(buildConfig());
        Boolean result = Boolean.TRUE;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063339133L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }
}
