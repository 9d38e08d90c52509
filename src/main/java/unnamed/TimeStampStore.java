/*
 * Compares a current and a last timestamp in milliseconds: whether ServerClock puts them on the
 * same day, and whether less than an hour separates them.
 */
package unnamed;

/**
 * 时间比较：是否同一天、是否在间隔内
 */
public class TimeStampStore {
    private static final long INTERVAL_MS = 60 * 60 * 1000L;

    /** 与上次时间是否同一天 */
    public static boolean isWithinPeriod(long now, long last) {
        return ServerClock.isSameDay(now, last);
    }

    /** 距上次是否不到一小时 */
    public static boolean isWithinInterval(long now, long last) {
        // A last time after now gives a negative gap, which also counts as within.
        return now - last < INTERVAL_MS;
    }
}
