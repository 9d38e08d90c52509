package unnamed;

import android.util.Log;

/**
 * The app's log: every form the code calls writes one line to logcat under its tag. Debug and
 * verbose lines are written only while debugging is on ({@link #setDebugEnabled}).
 */
public final class Logger2 {
    private static final String DEFAULT_TAG = "app";
    /**
     * volatile, so a change made on any thread is seen by logging on other threads.
     */
    private static volatile boolean debugEnabled;

    private Logger2() {
    }

    public static void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    public static boolean isDebug() {
        return debugEnabled;
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    /**
     * Every enabled check reads the same flag, so all of them switch together with
     * setDebugEnabled.
     */
    public static boolean isLogEnabled() {
        return debugEnabled;
    }

    public static boolean isLoggable() {
        return debugEnabled;
    }

    /** A logger bound to one tag. */
    public static final class TagLogger {
        private final String tag;

        TagLogger(String tag) {
            this.tag = tag;
        }

        public void log(Object message) {
            Logger2.log(tag, message);
        }
    }

    public static TagLogger getLogger(String tag) {
        // Returns a new logger on each call. Its log writes at debug level, so it writes only
        // while debugging is on.
        return new TagLogger(tag);
    }

    private static String tag(Object tag) {
        // A null tag logs under "app". Any other object uses its string form.
        return tag == null ? DEFAULT_TAG : String.valueOf(tag);
    }

    private static String text(Object[] parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            // Parts are joined with one space and the line has no leading space. For example,
            // ("x", null) gives "x null".
            if (sb.length() > 0) {
                sb.append(' ');
            }
            // A Throwable part becomes its full stack trace. Other parts, null included, use their
            // string form.
            sb.append(part instanceof Throwable ? Log.getStackTraceString((Throwable) part) : part);
        }
        return sb.toString();
    }

    private static void write(int priority, Object tag, Object[] parts) {
        // VERBOSE and DEBUG are below INFO, so they are dropped unless debugging is on. Info, warn
        // and error lines always go out.
        if (priority < Log.INFO && !debugEnabled) {
            return;
        }
        // An empty message array writes an empty line.
        Log.println(priority, tag(tag), text(parts));
    }

    public static void v(Object tag, Object... message) {
        write(Log.VERBOSE, tag, message);
    }

    public static void d(Object tag, Object... message) {
        write(Log.DEBUG, tag, message);
    }

    public static void i(Object tag, Object... message) {
        write(Log.INFO, tag, message);
    }

    public static void w(Object tag, Object... message) {
        write(Log.WARN, tag, message);
    }

    public static void e(Object tag, Object... message) {
        write(Log.ERROR, tag, message);
    }

    /**
     * log and logLine map to debug. logEvent, logShow and logLoadEvent map to info. logBlocked
     * maps to warn and logFailed to error.
     */
    public static void log(Object tag, Object... message) {
        d(tag, message);
    }

    public static void debug(Object tag, Object... message) {
        d(tag, message);
    }

    public static void info(Object tag, Object... message) {
        i(tag, message);
    }

    public static void warn(Object tag, Object... message) {
        w(tag, message);
    }

    public static void error(Object tag, Object... message) {
        e(tag, message);
    }

    public static void logVerbose(Object tag, Object... message) {
        v(tag, message);
    }

    public static void logDebug(Object tag, Object... message) {
        d(tag, message);
    }

    public static void logInfo(Object tag, Object... message) {
        i(tag, message);
    }

    public static void logWarn(Object tag, Object... message) {
        w(tag, message);
    }

    public static void logWarning(Object tag, Object... message) {
        w(tag, message);
    }

    public static void logError(Object tag, Object... message) {
        e(tag, message);
    }

    public static void logEvent(Object tag, Object... message) {
        i(tag, message);
    }

    public static void logShow(Object tag, Object... message) {
        i(tag, message);
    }

    public static void logLoadEvent(Object tag, Object... message) {
        i(tag, message);
    }

    public static void logLine(Object tag, Object... message) {
        d(tag, message);
    }

    public static void logBlocked(Object tag, Object... message) {
        w(tag, message);
    }

    public static void logFailed(Object tag, Object... message) {
        e(tag, message);
    }
}
