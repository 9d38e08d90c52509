package unnamed;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/** The SDK's analytics: timed events and reports, sent through {@link EventTracker}. */
public final class Analytics {

    private Analytics() {
    }

    public static void track(String event, String id, long durationMs) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        // Milliseconds, sent as a number.
        params.put("duration", durationMs);
        EventTracker.INSTANCE.track(event, params, null);
    }

    public static void report(Map<?, ?> report, HashMap<String, Object> extra) {
        Map<Object, Object> params = new HashMap<>(report);
        // Entries of extra replace those of report that have the same key.
        params.putAll(extra);
        EventTracker.INSTANCE.track("report", params, null);
    }

    /** Events are sent as they come; there is nothing to flush. */
    public static void flush() {
    }
}
