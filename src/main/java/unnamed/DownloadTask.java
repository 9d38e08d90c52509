package unnamed;

import com.liulishuo.filedownloader.BaseDownloadTask;

/**
 * One download of a {@link DownloadQueueSet}; it hands on to a FileDownloader task.
 */
public class DownloadTask {
    private final BaseDownloadTask task;

    public DownloadTask(BaseDownloadTask task) {
        this.task = task;
    }

    public void setTarget(DownloadListener listener) {
        task.setListener(listener);
    }

    /** How often a failed download is retried. */
    public void setRetryTimes(int times) {
        // setAutoRetry(false) overwrites this, and setMaxRetry lowers it, if either runs later.
        task.setAutoRetryTimes(times);
    }

    /** Without auto retry a failed download is not retried. */
    public void setAutoRetry(boolean autoRetry) {
        // true leaves the current retry count as it is; only false changes it.
        if (!autoRetry) {
            task.setAutoRetryTimes(0);
        }
    }

    /** Caps the number of retries. */
    public void setMaxRetry(int maxRetry) {
        // Only lowers the count: 5 with maxRetry 3 becomes 3, and 2 stays 2. Call it after
        // setRetryTimes.
        task.setAutoRetryTimes(Math.min(task.getAutoRetryTimes(), maxRetry));
    }

    /** Downloads again even when the file is already there. */
    public void setForceDownload(boolean force) {
        task.setForceReDownload(force);
    }

    /** The least time between two progress callbacks in ms; below 0, no progress callbacks. */
    public void setCallbackInterval(int intervalMs) {
        if (intervalMs < 0) {
            task.setCallbackProgressIgnored();
        } else {
            task.setCallbackProgressMinInterval(intervalMs);
        }
    }

    public void setExtra(Object extra) {
        // setExtra and setTag share the task's single tag slot, so each can overwrite the other.
        task.setTag(extra);
    }

    public void addHeader(RequestHeader header) {
        task.addHeader(header.name, header.value);
    }

    /** Tags the task; an existing tag stays unless replace. */
    public void setTag(String tag, boolean replace) {
        // Any existing non-null tag, an extra object included, blocks this unless replace is true.
        if (replace || task.getTag() == null) {
            task.setTag(tag);
        }
    }

    /** Whether callbacks come on the download's own thread rather than the main thread. */
    public void setAsync(boolean async) {
        task.setSyncCallback(async);
    }

    /** Puts the task into its listener's queue, which DownloadRequest.enqueue starts. */
    public QueueEntry getLauncher() {
        return new QueueEntry(task.asInQueueTask());
    }

    public void pause() {
        task.pause();
    }

    public static final class QueueEntry {
        private final BaseDownloadTask.InQueueTask inQueueTask;

        private QueueEntry(BaseDownloadTask.InQueueTask inQueueTask) {
            this.inQueueTask = inQueueTask;
        }

        public void start() {
            // Only queues the task; nothing downloads until the listener's queue is started.
            inQueueTask.enqueue();
        }
    }

    public static final class RequestHeader {
        public final String name;
        public final String value;

        public RequestHeader(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }
}
