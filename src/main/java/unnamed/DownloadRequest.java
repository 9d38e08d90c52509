package unnamed;

import android.app.Notification;

import com.liulishuo.filedownloader.FileDownloader;

/**
 * The download engine as the download store calls it; it hands on to FileDownloader 1.7.7.
 */
public final class DownloadRequest {
    /**
     * Created eagerly; getInstance and getImpl return this same object.
     */
    private static final DownloadRequest INSTANCE = new DownloadRequest();

    private DownloadRequest() {
    }

    public static DownloadRequest getInstance() {
        return INSTANCE;
    }

    public static DownloadRequest getImpl() {
        return INSTANCE;
    }

    /** Starts the enqueued tasks of the listener, one after another when sequential. */
    public boolean enqueue(DownloadListener listener, boolean sequential) {
        // FileDownloader's own start result is passed through unchanged.
        return FileDownloader.getImpl().start(listener, sequential);
    }

    /** Whether the download service is bound. */
    public boolean isConnected() {
        return FileDownloader.getImpl().isServiceConnected();
    }

    public long getSoFar(int id) {
        return FileDownloader.getImpl().getSoFar(id);
    }

    public long getTotal(int id) {
        return FileDownloader.getImpl().getTotal(id);
    }

    public byte getStatus(int id, String path) {
        // The status codes are FileDownloader's byte constants, returned as they are.
        return FileDownloader.getImpl().getStatus(id, path);
    }

    public void startForeground(int id, Notification notification) {
        FileDownloader.getImpl().startForeground(id, notification);
    }

    /** Binds the download service; the runnable runs once it is connected. */
    public void bindService(Runnable onConnected) {
        FileDownloader.getImpl().bindService(onConnected);
    }
}
