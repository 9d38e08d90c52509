package unnamed;

import android.os.Handler;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Batches events and flushes them once a batch is full or after a delay.
 */
public final class BatchFlusher implements EventSink, Runnable, Scheduler {

    private static final int BATCH_SIZE = 20;
    private static final long FLUSH_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(15);

    private final StatCacheHandler buffer;
    private Handler handler;
    private volatile boolean scheduled;

    public BatchFlusher(FlushConfig config) {
        buffer = new StatCacheHandler(config, this);

        handler = Platform.createHandler(StringDecoder.decode(""));

        buffer.requestCleanup();
        buffer.scheduleFlush(1);
        scheduleFlush(1);
    }

    @Override
    public void flush() {
        final long start = System.currentTimeMillis();
        buffer.flush();
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341304L) System.out.println(elapsed + "ms)");
    }

    @Override
    public void run() {
        final long start = System.currentTimeMillis();
        scheduled = false;
        buffer.flush();
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341304L) System.out.println(elapsed + "ms)");
    }

    // Drops the pending delayed flush and releases the handler.
    public void cancelPendingFlush() {
        final long start = System.currentTimeMillis();
        if (scheduled && handler != null) {
            handler.removeCallbacks(this);
            handler = null;
        }
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341304L) System.out.println(elapsed + "ms)");
    }

    public void enqueue(JSONObject statAndAttr) {
        final long start = System.currentTimeMillis();
        buffer.addJsonStats(statAndAttr);
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341304L) System.out.println(elapsed + "ms)");
    }

    // EventSink
    @Override
    public void recordEvent(String name, JSONObject data) {

        final long start = System.currentTimeMillis();
        buffer.addStat(name, data);

        // When BATCH_SIZE stats have been accumulated, move them to flushing.
        buffer.scheduleFlush(BATCH_SIZE);

        // Schedule another delayed flush in case less than BATCH_SIZE are collected.
        scheduleFlush(BATCH_SIZE / 6);
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341304L) System.out.println(elapsed + "ms)");
    }

    // Scheduler
    @Override
    public void scheduleFlush(int queueSizeSeed) {
        final long start = System.currentTimeMillis();
        Platform.log(StringDecoder.decode("") + queueSizeSeed);
        if (scheduled) {
            final long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341304L) System.out.println(elapsed + "ms)");
            return;
        }
        scheduled = true;
        Platform.log(StringDecoder.decode("") + queueSizeSeed);
        handler.postDelayed(this, FLUSH_DELAY_MILLIS);
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341304L) System.out.println(elapsed + "ms)");
    }
}
