/*
 * Provides one shared logger and two shortcuts that send messages at fixed levels to log, plus
 * helpers for tags and formatting.
 */
package unnamed;

import java.util.List;
import java.util.Locale;

/** A logger of tagged, formatted records; {@link #getLogger()} is the global one. */
public abstract class BaseLogger {

    public static final int INFO = 4;
    public static final int WARN = 5;

    /**
     * Created once when the class loads; getLogger returns this instance.
     */
    private static final BaseLogger GLOBAL = new GlobalLogger();

    public static BaseLogger getLogger() {
        return GLOBAL;
    }

    public abstract void setAppId(String appId);

    public abstract void log(int level, int type, List<String> tags, Throwable throwable, String messageFormat, Object... args);

    public void logInfo(List<String> tags, String message) {
        log(INFO, 0, tags, null, message);
    }

    public void warn(String message) {
        log(WARN, 0, null, null, message);
    }

    protected String joinTags(List<String> tags) {
        // Null tags give an empty string; the list [a, b] gives "a,b".
        return tags == null ? "" : String.join(",", tags);
    }

    protected String formatMessage(String format, Object... args) {
        // Skips formatting when no arguments are given, so a lone % passes through; otherwise it
        // uses Locale.US, for example ("%d", 5) gives "5".
        return format == null || args == null || args.length == 0 ? format : String.format(Locale.US, format, args);
    }
}
