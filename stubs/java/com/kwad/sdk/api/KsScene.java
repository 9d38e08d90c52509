// Stand-in for the Kuaishou ad SDK's request (ad slot) description.
package com.kwad.sdk.api;

import java.util.Map;

public class KsScene {
    private final long posId;
    private int adNum = 1;

    private KsScene(long posId) {
        this.posId = posId;
    }

    public long getPosId() {
        return posId;
    }

    public int getAdNum() {
        return adNum;
    }

    public static class Builder {
        private final KsScene scene;

        public Builder(long posId) { scene = new KsScene(posId); }
        public Builder adNum(int num) { scene.adNum = Math.max(1, num); return this; }
        /**
         * These setters store nothing here, though Kuaishou's SDK passes their values on with its
         * ad request.
         */
        public Builder width(int width) { return this; }
        public Builder height(int height) { return this; }
        public Builder screenOrientation(int orientation) { return this; }
        public Builder rewardCallbackExtraData(Map<String, String> data) { return this; }
        public Builder setBidResponse(String response) { return this; }
        public Builder setBidResponseV2(String response) { return this; }
        public KsScene build() { return scene; }
    }
}
