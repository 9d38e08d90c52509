// Common part of the Baidu ad SDK stand-in ads: price, bidding notices and the main looper the
// callbacks run on.
package com.baidu.mobads.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;

abstract class BaiduStubAd {
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    public String getECPMLevel() {
        return "";
    }

    public void biddingSuccess(String price, LinkedHashMap<String, Object> params) {
    }

    public void biddingFail(String price, LinkedHashMap<String, Object> params) {
    }

    public void setAppSid(String appSid) {
    }

    public void destroy() {
    }
}
