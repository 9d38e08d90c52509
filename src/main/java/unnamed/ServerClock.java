/*
 * Keeps the gap between server time and device time, measured from a server timestamp, so
 * currentTime gives server time read off the device clock; isSameDay compares two instants by
 * calendar day in the device's default time zone.
 */
package unnamed;

import java.util.Calendar;

/**
 * 服务器时间：登录时记下服务器与本机的时差
 */
public class ServerClock {
    private static long offset;

    public static void saveTimestamp(long serverTime) {
        // Zero or negative timestamps are ignored; until one is saved the offset is zero and
        // currentTime equals device time.
        if (serverTime > 0) {
            offset = serverTime - System.currentTimeMillis();
        }
    }

    public static long currentTime() {
        return System.currentTimeMillis() + offset;
    }

    public static boolean isSameDay(long a, long b) {
        Calendar ca = Calendar.getInstance();
        ca.setTimeInMillis(a);
        Calendar cb = Calendar.getInstance();
        cb.setTimeInMillis(b);
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR)
                && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR);
    }
}
