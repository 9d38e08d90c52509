package unnamed;

import android.os.SystemClock;

/** Ignores a second tap that comes within {@link #INTERVAL_MS} of the last one. */
public final class ClickGuard {

    private static final long INTERVAL_MS = 500;
    private static long lastClick;

    private ClickGuard() {
    }

    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClick < INTERVAL_MS;
        // Updated even on a fast tap, so tapping every 300 ms stays blocked the whole time.
        lastClick = now;
        return fast;
    }
}
