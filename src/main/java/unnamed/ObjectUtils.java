package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.util.Util;

/**
 * Helpers of the copied player code; they hand on to ExoPlayer's Util.
 */
public final class ObjectUtils {

    public static final int SDK_INT = Util.SDK_INT;

    private ObjectUtils() {
    }

    /** Casts away nullability: the caller knows the value is set. */
    public static <T> T castNonNull(@Nullable T value) {
        return Util.castNonNull(value);
    }

    /** The track output, once created. */
    public static <T> T requireOutput(@Nullable T output) {
        return Util.castNonNull(output);
    }

    public static boolean equals(@Nullable Object o1, @Nullable Object o2) {
        return Util.areEqual(o1, o2);
    }

    public static long constrainValue(long value, long min, long max) {
        return Util.constrainValue(value, min, max);
    }

    /** The index of the largest element not above (or, when not inclusive, below) the value. */
    public static int binarySearch(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        return Util.binarySearchFloor(array, value, inclusive, stayInBounds);
    }

    /** timestamp * multiplier / divisor without overflow. */
    public static long scaleLargeTimestamp(long timestamp, long multiplier, long divisor) {
        return Util.scaleLargeTimestamp(timestamp, multiplier, divisor);
    }

    public static long scaleTimestamp(long timestamp, long multiplier, long divisor) {
        return Util.scaleLargeTimestamp(timestamp, multiplier, divisor);
    }

    public static Handler createHandler(Looper looper, @Nullable Handler.Callback callback) {
        return Util.createHandler(looper, callback);
    }
}
