/*
 * Registers one ad source configuration when androidx.startup runs this Initializer. create
 * delegates to initAdSdk, which builds an AdInfo2 naming AdSdkInitializer as the SDK class and
 * CsjAdAdapter as the adapter, then hands it to AdSourceManager.registerAdInfo. dependencies
 * declares no prerequisites. Every method measures its own elapsed milliseconds and prints them
 * only above one fixed threshold shared across the class.
 */
package com.talratra.guang.adsource.csjsource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.AdInfo2;
import unnamed.AdSdkInitializer;
import unnamed.AdSourceManager;
import unnamed.CsjAdAdapter;
import unnamed.StringDecoder;

/**
 * <pre>
 * desc   : 穿山甲广告平台广告源配置
 * </pre>
 */
public class C implements Initializer {

    /**
     * Returns a new object on every call. The source name and key are decoded at run time from
     * constants, and the version is the integer 30200.
     */
    private AdInfo2 buildConfig() {
        long startTime = System.currentTimeMillis();
        AdInfo2 adInfo = new AdInfo2();
        adInfo.sourceName = StringDecoder.decode("dGF8");
        adInfo.sdkClass = AdSdkInitializer.class;
        adInfo.adapterClass = CsjAdAdapter.class;
        adInfo.version = 30200;
        adInfo.key = StringDecoder.decode("BBwEHQMXAA==");
        // elapsed-time log, only printed past the threshold
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063334618L) {
            System.out.println(elapsed + "ms)");
        }
        return adInfo;
    }


    @Override
    @NonNull
    public Object create(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        // Returns the Boolean produced by initAdSdk, which is TRUE unless registration throws.
        Boolean result = initAdSdk(context);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063334618L) {
            System.out.println(elapsed + "ms)");
        }
        return result;

    }

    @Override
    @NonNull
    public List<Class<? extends Initializer<?>>> dependencies() {
        long startTime = System.currentTimeMillis();
        // The empty immutable list tells androidx.startup that this initializer can run without
        // waiting for any other.
        List<Class<? extends Initializer<?>>> dependencies = Collections.emptyList();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063334618L) {
            System.out.println(elapsed + "ms)");
        }
        return dependencies;
    }

    @NonNull
    public Boolean initAdSdk(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        // No cached config: each call builds and registers a new AdInfo2 instance.
        AdSourceManager.registerAdInfo(buildConfig());
        Boolean result = Boolean.TRUE;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063334618L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }
}
