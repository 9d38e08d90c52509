package unnamed;

/**
 * Maps playback times to byte positions of a stream (a seeker of the copied extractor code).
 */
public interface SeekMap {

    /** The duration in microseconds, or C.TIME_UNSET when unknown. */
    long getDurationUs();

    /** The position just after the stream's data, or -1 when unknown. */
    long getDataEndPosition();

    boolean isSeekable();

    /** The points to seek to for the time. */
    SeekInfo.SeekPoints getSeekPoints(long timeUs);

    /** The time at a byte position. */
    long getTimeUs(long position);
}
