package unnamed;

import com.liulishuo.filedownloader.FileDownloadListener;

/**
 * Told of the progress and end of the downloads of a {@link DownloadQueueSet} (FileDownloader's
 * FileDownloadListener).
 */
public abstract class DownloadListener extends FileDownloadListener {
}
