// Stand-in for the Kuaishou self-rendered native ad.
package com.kwad.sdk.api;

public class KsNativeAd extends KsStubAd {
    KsNativeAd(KsScene scene) {
        super(scene);
    }
}
