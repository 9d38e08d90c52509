package unnamed;

import java.util.ArrayList;
import java.util.List;

public class DownloadQueueSet {
    private Integer callbackInterval;
    private Boolean forceDownload;
    private Integer retryTimes;
    private Boolean autoRetry;
    private String tag;
    private DownloadTask[] tasks;
    private DownloadListener target;
    private List<DownloadTask.RequestHeader> headers;
    private Integer maxRetry;
    private Boolean isAsync;
    private Object extra;

    private boolean sequential;

    public DownloadQueueSet(DownloadListener target) {
        if (target == null) {
            throw new IllegalArgumentException("create FileDownloadQueueSet must with valid target!");
        }

        this.target = target;
    }

    public DownloadQueueSet setAutoRetry(boolean v) {
        this.autoRetry = v;
        return this;
    }

    public DownloadQueueSet setTag(String v) {
        tag = v;
        return this;
    }

    public void execute() {
        for (DownloadTask addTask : tasks) {
            addTask.setTarget(target);

            if (retryTimes != null) {
                addTask.setRetryTimes(retryTimes);
            }

            if (forceDownload != null) {
                addTask.setForceDownload(forceDownload);
            }

            if (autoRetry != null) {
                addTask.setAutoRetry(autoRetry);
            }

            if (callbackInterval != null) {
                addTask.setCallbackInterval(callbackInterval);
            }

            if (maxRetry != null) {
                addTask.setMaxRetry(maxRetry);
            }

            if (extra != null) {
                addTask.setExtra(extra);
            }

            if (headers != null) {
                for (DownloadTask.RequestHeader header : headers) {
                    addTask.addHeader(header);
                }
            }

            if (tag != null) {
                addTask.setTag(tag, true);
            }

            if (isAsync != null) {
                addTask.setAsync(isAsync);
            }
            addTask.getLauncher().start();
        }

        DownloadRequest.getInstance().enqueue(target, sequential);
    }

    public DownloadQueueSet setSequentialTasks(List<DownloadTask> tasks) {
        this.sequential = true;
        this.tasks = new DownloadTask[tasks.size()];
        tasks.toArray(this.tasks);
        return this;
    }

    public DownloadQueueSet setNonSequentialTasks(DownloadTask... tasks) {
        this.sequential = false;
        this.tasks = tasks;
        return this;
    }

    public DownloadQueueSet setNonSequentialTasks(List<DownloadTask> tasks) {
        this.sequential = false;
        this.tasks = new DownloadTask[tasks.size()];
        tasks.toArray(this.tasks);
        return this;
    }

    public DownloadQueueSet setSequentialTasks(DownloadTask... tasks) {
        this.sequential = true;
        this.tasks = tasks;
        return this;
    }

    public void pause() {
        for (DownloadTask task : tasks) {
            task.pause();
        }
    }

    public DownloadQueueSet setCallbackInterval(int v) {
        this.callbackInterval = v;
        return this;
    }

    public DownloadQueueSet addHeader(DownloadTask.RequestHeader header) {
        if (headers == null) {
            headers = new ArrayList<>();
        }
        headers.add(header);
        return this;
    }

    public DownloadQueueSet setMaxRetry(int maxRetry) {
        this.maxRetry = maxRetry;
        return this;
    }

    public DownloadQueueSet setAsync(boolean bool) {
        this.isAsync = bool;
        return this;
    }

    public DownloadQueueSet disableCallbackInterval() {
        setCallbackInterval(-1);
        return this;
    }

    public DownloadQueueSet setRetryTimes(int v) {
        this.retryTimes = v;
        return this;
    }

    public DownloadQueueSet setExtra(Object obj) {
        this.extra = obj;
        return this;
    }

    public DownloadQueueSet setForceDownload(boolean v) {
        this.forceDownload = v;
        return this;
    }

    public DownloadQueueSet resetCallbackInterval() {
        return setCallbackInterval(0);
    }
}
