/*
 * Turns each cached Stat into a session/event/content/time object and sends the whole batch as one
 * events array through ReportManager, with no result callbacks.
 */
package unnamed;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Uploads cached statistics events to the backend as one report. */
public final class StatWriter {

    public StatWriter(FlushConfig config) {
    }

    public void write(List<Stat> stats) {
        JSONArray events = new JSONArray();
        try {
            for (Stat stat : stats) {
                events.put(new JSONObject().put("session", stat.sessionId).put("event", stat.eventName)
                        .put("content", stat.content).put("time", stat.statCacheTime));
            }
            // An empty list still sends a report, with an empty events array.
            ReportManager.getInstance().send(new JSONObject().put("events", events), null, null);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
