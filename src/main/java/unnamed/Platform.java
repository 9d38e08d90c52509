/*
 * Helpers for the stats cache: Handlers that each run on a newly started HandlerThread, debug
 * logging under one tag, and building Stat records. parseStats turns each key of an event object
 * into one Stat through createStat, so every record gets the same defaults.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

/**
 * 统计缓存用到的平台工具：各自线程上的 Handler、日志，以及把事件变成待缓存的 Stat
 */
public final class Platform {
    private static final String TAG = "Platform";

    public static Handler createHandler(String name) {
        return createHandler(name, null);
    }

    public static Handler createHandler(String name, Handler.Callback callback) {
        HandlerThread thread = new HandlerThread(name);
        // getLooper waits for the started thread to prepare its looper, so the thread has to be
        // started first.
        thread.start();
        return new Handler(thread.getLooper(), callback);
    }

    public static void log(String message) {
        Logger2.debug(TAG, message);
    }

    /** 一条待上报的事件：新的会话 id、事件名、JSON 内容和缓存时间 */
    public static Stat createStat(String name, JSONObject data) {
        Stat stat = new Stat();
        // Each stat gets a fresh random id, so stats from one batch never share a sessionId.
        stat.sessionId = UUID.randomUUID().toString();
        stat.eventName = name;
        // Null data leaves content null rather than storing the text "null".
        stat.content = data == null ? null : data.toString();
        stat.statCacheTime = System.currentTimeMillis();
        stat.uploadEnable = true;
        return stat;
    }

    /** 一批事件：每个键是事件名，值是它的内容 */
    public static List<Stat> parseStats(JSONObject events) {
        List<Stat> stats = new ArrayList<>();
        if (events == null) {
            return stats;
        }
        for (Iterator<String> names = events.keys(); names.hasNext(); ) {
            String name = names.next();
            // optJSONObject gives null for a value that is not an object, so {"open":1} yields a
            // stat named open with null content.
            stats.add(createStat(name, events.optJSONObject(name)));
        }
        return stats;
    }
}
