package unnamed;

/**
 * MPEG audio frame data read by the copied extractor code.
 */
public final class MpegAudio {

    private MpegAudio() {
    }

    /** The header of one MPEG audio frame. */
    public static final class FrameHeader {
        public int frameSize;
        public int sampleRate;
        public int samplesPerFrame;
    }
}
