package unnamed;

import com.google.android.exoplayer2.Format;

/**
 * The format of an elementary stream and the clock rate of its timestamps.
 */
public final class ReaderConfig {
    public final Format format;
    /**
     * The clock rate of the stream's timestamps.
     */
    public final int sampleRate;

    public ReaderConfig(Format format, int sampleRate) {
        this.format = format;
        this.sampleRate = sampleRate;
    }
}
