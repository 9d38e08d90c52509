/*
 * Gives today's date by ServerClock time as yyyyMMdd text; Locale.US keeps the digits ASCII.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 当天日期
 */
public class TimeStore {
    public String getToday() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date(ServerClock.currentTime()));
    }
}
