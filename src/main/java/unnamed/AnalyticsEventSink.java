package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

/** No-op static event handlers. */
public final class AnalyticsEventSink {
    public static void onDecoderInitialized(
            EventDispatcher eventDispatcher,
            String decoderName,
            long initializedTimestampMs,
            long initializationDurationMs) {}

    @Deprecated
    public static void onInputFormatChanged(EventDispatcher eventDispatcher, Format format) {}

    public static void onDecoderReuse(
            EventDispatcher eventDispatcher,
            Format newFormat,
            DecoderReuseEvaluation decoderReuseEvaluation) {}

    public static void onBandwidthEstimate(
            EventDispatcher eventDispatcher,
            int totalLoadTimeMs,
            long totalBytesLoaded,
            long bitrateEstimate) {}

    public static void onSessionId(EventDispatcher eventDispatcher, String sessionId) {}

    public static void onDroppedFrames(EventDispatcher eventDispatcher, long count) {}

    public static void onPlayerError(EventDispatcher eventDispatcher, Exception error) {}

    public static void onDecoderError(EventDispatcher eventDispatcher, Exception error) {}

    public static void onDecoderEnabled(
            EventDispatcher eventDispatcher, DecoderCounters decoderCounters) {}

    public static void onDecoderDisabled(
            EventDispatcher eventDispatcher, DecoderCounters decoderCounters) {}

    public static void onLoadingChanged(EventDispatcher eventDispatcher, boolean isPlaying) {}
}
