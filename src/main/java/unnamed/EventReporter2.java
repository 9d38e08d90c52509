/*
 * Keeps two in-memory counters on one process-wide instance: one for valid video-ad shows and one
 * for finished playbacks. Every alias method funnels into reportShow or reportComplete. Those two
 * bump the matching counter atomically and log the new running total, and the getters read the
 * totals without resetting them.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 视频广告的有效展示与播完事件：记日志并计数，由广告统计一并上报。
 */
public final class EventReporter2 {
    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * half-built instance.
     */
    private static volatile EventReporter2 instance;
    private static final String TAG = "AdVideoEvent";

    private final Context context;
    private final AtomicInteger shows = new AtomicInteger();
    private final AtomicInteger completes = new AtomicInteger();

    private EventReporter2(Context context) {
        // Keeps the application context rather than the caller's, so a passed Activity is not
        // held; a null context stays null.
        this.context = context == null ? null : context.getApplicationContext();
    }

    /**
     * Only the first caller's context is used; later calls return the existing instance and ignore
     * their argument.
     */
    public static EventReporter2 getInstance(Context context) {
        if (instance == null) {
            synchronized (EventReporter2.class) {
                if (instance == null) {
                    instance = new EventReporter2(context);
                }
            }
        }
        return instance;
    }

    public static EventReporter2 forContext(Context context) {
        return getInstance(context);
    }

    /** 有效展示（参数为广告位） */
    public void reportShow(String positionId) {
        // incrementAndGet gives concurrent shows distinct numbers, e.g. the third show logs #3.
        int n = shows.incrementAndGet();
        Logger2.info(TAG, "show " + positionId + " #" + n);
    }

    public void reportEvent(String positionId) {
        reportShow(positionId);
    }

    public void reportAdShow(String positionId) {
        reportShow(positionId);
    }

    public void sendShowEvent(String positionId) {
        reportShow(positionId);
    }

    public void report(String positionId) {
        reportShow(positionId);
    }

    /** 视频播完 */
    public void reportComplete() {
        int n = completes.incrementAndGet();
        Logger2.info(TAG, "complete #" + n);
    }

    public void report() {
        reportComplete();
    }

    public void onComplete() {
        reportComplete();
    }

    public void reportVideoComplete() {
        reportComplete();
    }

    public void sendComplete() {
        reportComplete();
    }

    public int getShowCount() {
        return shows.get();
    }

    public int getCompleteCount() {
        return completes.get();
    }
}
