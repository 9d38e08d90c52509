/*
 * Registers one ad source with AdSourceManager when run as an androidx.startup Initializer. create
 * calls initAdSdk, which builds an AdInfo2 that points at BaiduAdSdk and BaiduAdAdapter and passes
 * it to AdSourceManager.registerAdInfo. dependencies returns an empty list, so no other
 * initializer has to run first. Each method times its own body against the same fixed threshold
 * and prints the milliseconds only when they exceed it.
 */
package com.talratra.guang.adsource.baidusource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.AdInfo2;
import unnamed.AdSourceManager;
import unnamed.BaiduAdAdapter;
import unnamed.BaiduAdSdk;
import unnamed.StringDecoder;

/**
 * <pre>
 * desc   : Baidu广告平台广告源配置
 * </pre>
 */
public class B implements Initializer {

    /**
     * Builds a new AdInfo2 on every call. sourceName and key come from StringDecoder.decode on
     * fixed constants; version is the plain integer 30100.
     */
    private AdInfo2 buildConfig() {
        long startTime = System.currentTimeMillis();
        AdInfo2 adInfo = new AdInfo2();
        adInfo.sourceName = StringDecoder.decode("VVNfV0Y=");
        adInfo.sdkClass = BaiduAdSdk.class;
        adInfo.adapterClass = BaiduAdAdapter.class;
        adInfo.version = 30100;
        adInfo.key = StringDecoder.decode("BBwHHQMXAA==");
        // elapsed-time log, only printed past the threshold
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063342401L) {
            System.out.println(elapsed + "ms)");
        }
        return adInfo;
    }


    @Override
    @NonNull
    public Object create(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        // The startup result is the Boolean from initAdSdk, TRUE whenever registration returns
        // without throwing.
        Boolean result = initAdSdk(context);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063342401L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    @Override
    @NonNull
    public List<Class<? extends Initializer<?>>> dependencies() {
        long startTime = System.currentTimeMillis();
        List<Class<? extends Initializer<?>>> dependencies = Collections.emptyList();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063342401L) {
            System.out.println(elapsed + "ms)");
        }
        return dependencies;
    }

    @NonNull
    public Boolean initAdSdk(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        // Each call registers a freshly built AdInfo2, so calling initAdSdk twice registers two
        // separate objects.
        AdSourceManager.registerAdInfo(buildConfig());
        Boolean result = Boolean.TRUE;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063342401L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }
}
