/*
 * Keeps the latest 200 ad events in memory as name-plus-JSON strings and logs each one. URL
 * reports skip the queue and are requested at once.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * 广告统计事件的队列：事件记入队列（最近 200 条）并写日志；上报地址直接请求
 */
public class EventQueue {
    private static final int MAX = 200;
    private final Context context;
    private final Deque<String> events = new ArrayDeque<>();

    public EventQueue(Context context) {
        // Uses the application context so the queue does not hold an activity.
        this.context = context.getApplicationContext();
    }

    public synchronized void enqueue(String eventName, JSONObject params) {
        // At 200 entries the oldest is dropped before the add, so size stays at 200.
        if (events.size() >= MAX) {
            events.pollFirst();
        }
        String event = eventName + " " + (params == null ? "{}" : params.toString());
        events.addLast(event);
        Logger2.debug("AdEvent", event);
    }

    public void enqueueUrl(String url) {
        ObservableTask.create(context).request(url).build().execute();
    }

    public synchronized int size() {
        return events.size();
    }
}
