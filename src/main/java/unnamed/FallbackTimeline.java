package unnamed;

import com.google.android.exoplayer2.C;

public final class FallbackTimeline implements Curve {

    private final Snapshot snapshot;

    public FallbackTimeline(Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    @Override
    public Snapshot getTimeline(long timeUs) {
        return this.snapshot;
    }

    @Override
    public long getOffset(long timeUs) {
        return 0L;
    }

    @Override
    public long getLowerBound(long timeUs, long value) {
        return 0L;
    }

    @Override
    public long getMinSentinel(long timeUs, long value) {
        return C.TIME_UNSET;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public long pickSecond(long timeUs, long value) {
        return value;
    }

    @Override
    public long getStep(long timeUs, long value) {
        return 1L;
    }

    @Override
    public long getScale(long timeUs) {
        return 1L;
    }

    @Override
    public long getBaseline() {
        return 0L;
    }

    @Override
    public long getCount(long timeUs, long value) {
        return 0;
    }

}
