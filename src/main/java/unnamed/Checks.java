package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.util.Assertions;

/**
 * Precondition checks of the copied player code; they hand on to ExoPlayer's Assertions.
 */
public final class Checks {

    private Checks() {
    }

    /**
     * Throws IllegalArgumentException when the expression is false.
     */
    public static void checkArgument(boolean expression) {
        Assertions.checkArgument(expression);
    }

    /**
     * Throws IllegalStateException when the expression is false.
     */
    public static void checkState(boolean expression) {
        Assertions.checkState(expression);
    }

    /** Returns the reference, or throws NullPointerException when it is null. */
    public static <T> T checkNotNull(@Nullable T reference) {
        return Assertions.checkNotNull(reference);
    }

    /** Returns the track output, or throws NullPointerException before any output was created. */
    public static <T> T checkOutput(@Nullable T output) {
        // Behaves exactly like checkNotNull; only the name differs, to mark track outputs.
        return Assertions.checkNotNull(output);
    }

    /** Returns the reference, or throws IllegalStateException when it is null. */
    public static <T> T requireNonNull(@Nullable T reference) {
        return Assertions.checkStateNotNull(reference);
    }
}
