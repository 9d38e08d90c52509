package unnamed;

/**
 * An index of the segments of a media stream over time: which segment plays at a time, where it
 * is ({@link Snapshot}), when it starts and how long it lasts.
 */
public interface Curve {

    Snapshot getTimeline(long segmentNum);

    long getOffset(long segmentNum);

    /**
     * Takes a time and the period's duration, as getMinSentinel, getStep and getCount also do.
     */
    long getLowerBound(long timeUs, long periodDurationUs);

    long getMinSentinel(long timeUs, long periodDurationUs);

    boolean isEnabled();

    long pickSecond(long segmentNum, long periodDurationUs);

    long getStep(long timeUs, long periodDurationUs);

    long getScale(long timeUs);

    long getBaseline();

    long getCount(long timeUs, long periodDurationUs);
}
