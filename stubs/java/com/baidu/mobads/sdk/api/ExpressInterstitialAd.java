// Stand-in for the Baidu express interstitial ad (only its bidding notices are called).
package com.baidu.mobads.sdk.api;

public class ExpressInterstitialAd extends BaiduStubAd {
}
