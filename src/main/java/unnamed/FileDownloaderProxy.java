package unnamed;

import android.app.Notification;
import android.os.Looper;

import java.io.File;

public class FileDownloaderProxy {

    public long getSoFarBytes(final int id) {
        if (DownloadRequest.getImpl().isConnected()) {
            return DownloadRequest.getImpl().getSoFar(id);
        } else {
            BlockingTask task = new BlockingTask() {
                private long result;

                @Override
                public Object getValue() {
                    return result;
                }

                @Override
                public void execute() {
                    result = DownloadRequest.getImpl().getSoFar(id);
                }
            };
            awaitTask(task);
            return (Long) task.getValue();
        }
    }

    public void startForegroundNotification(final int id, final Notification notification) {
        if (DownloadRequest.getImpl().isConnected()) {
            DownloadRequest.getImpl().startForeground(id, notification);
        } else {
            awaitTask(new BlockingTask() {
                @Override
                public void execute() {
                    DownloadRequest.getImpl().startForeground(id, notification);
                }

                @Override
                public Object getValue() {
                    return null;
                }
            });
        }
    }

    public long getTotalBytes(final int id) {
        if (DownloadRequest.getImpl().isConnected()) {
            return DownloadRequest.getImpl().getTotal(id);
        } else {

            BlockingTask task = new BlockingTask() {
                private long result;
                @Override
                public Object getValue() {
                    return result;
                }

                @Override
                public void execute() {
                    result = DownloadRequest.getImpl().getTotal(id);
                }
            };
            awaitTask(task);
            return (Long) task.getValue();
        }
    }

    public byte getStatusOfPath(final int id, final String path) {
        if (DownloadRequest.getImpl().isConnected()) {
            return DownloadRequest.getImpl().getStatus(id, path);
        } else {
            if (path != null && new File(path).exists()) {
                // the file is already on disk
                return -3;
            } else {
                BlockingTask task = new BlockingTask() {
                    private byte result;
                    @Override
                    public Object getValue() {
                        return result;
                    }

                    @Override
                    public void execute() {
                        result = DownloadRequest.getImpl().getStatus(id, path);
                    }
                };
                awaitTask(task);
                return (Byte) task.getValue();
            }
        }
    }

    public interface BlockingTask {
        Object getValue();
        void execute();
    }

    private void awaitTask(final BlockingTask t) {
        final TaskWaiter waiter = new TaskWaiter(t);

        synchronized (waiter) {
            DownloadRequest.getImpl().bindService(waiter);
            if (!waiter.isFinished()) {
                if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                    throw new IllegalThreadStateException("Sorry, FileDownloader can not block the main thread"
                            + ", because the system is also  callbacks ServiceConnection#onServiceConnected"
                            + " method in the main thread.");
                }

                try {
                    waiter.wait(200000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static class TaskWaiter implements Runnable {

        private boolean finished = false;

        private final BlockingTask task;

        public TaskWaiter(BlockingTask task) {
            this.task = task;
        }

        @Override
        public void run() {
            synchronized (this) {
                task.execute();
                finished = true;
                this.notifyAll();
            }
        }

        public boolean isFinished() {
            return finished;
        }
    }

}
