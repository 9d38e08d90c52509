package unnamed;

import com.google.android.exoplayer2.Renderer;

public interface PlaybackBufferController {
    void onPrepared();

    void onReleased();

    void onStopped();

    boolean retainBackBuffer();

    BufferAllocator getAllocator();

    boolean shouldContinueLoading(long positionUs, long bufferedDurationUs, float playbackSpeed);

    boolean shouldStartPlayback(long bufferedDurationUs, float playbackSpeed, boolean rebuffering, long targetOffsetUs);

    void selectTracks(Renderer[] renderers, TrackSelectionSet trackSelectionSet, AdSourceConfig[] adSourceConfigs);

    long getBufferedDurationUs();
}
