// Stand-in for the Kuaishou ad SDK's video play settings; the stand-in ads play no video.
package com.kwad.sdk.api;

public class KsVideoPlayConfig {
    private boolean soundEnable;

    public void setVideoSoundEnable(boolean enable) {
        soundEnable = enable;
    }

    public boolean isVideoSoundEnable() {
        return soundEnable;
    }

    public static class Builder {
        public Builder showLandscape(boolean landscape) { return this; }
        /**
         * Ignored, unlike the SDK's builder.
         */
        public Builder videoSoundEnable(boolean enable) { return this; }
        public KsVideoPlayConfig build() { return new KsVideoPlayConfig(); }
    }
}
