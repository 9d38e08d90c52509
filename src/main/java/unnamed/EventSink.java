package unnamed;

import org.json.JSONObject;

/** Takes statistics events and flushes them in batches. */
public interface EventSink extends Runnable {
    /**
     * Being a Runnable too, a sink can itself be handed to an executor.
     */
    void recordEvent(String name, JSONObject data);

    void scheduleFlush(int queueSizeSeed);

    void flush();
}
