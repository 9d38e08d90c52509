package unnamed;

/**
 * How long a first report waits for the device's user id (ReportUploader) before it is sent
 * without one.
 */
public final class TimeTracker {
    /**
     * Three seconds.
     */
    private static final long USER_ID_TIMEOUT_MS = 3000L;

    private TimeTracker() {
    }

    public static long getTimeout() {
        return USER_ID_TIMEOUT_MS;
    }
}
