package unnamed;

import com.google.android.exoplayer2.extractor.SeekPoint;

/**
 * The result of a seek lookup of {@link SeekMap}.
 */
public final class SeekInfo {

    private SeekInfo() {
    }

    /** One or two points around a seek time. */
    public static final class SeekPoints {
        public final SeekPoint first;
        public final SeekPoint second;

        /**
         * A single point: first and second are the same object.
         */
        public SeekPoints(SeekPoint point) {
            this(point, point);
        }

        public SeekPoints(SeekPoint first, SeekPoint second) {
            this.first = first;
            this.second = second;
        }
    }
}
