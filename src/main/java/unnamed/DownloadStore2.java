package unnamed;

import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.util.List;

public interface DownloadStore2 {

    void clear();

    boolean remove(int id);

    void updateProgress(int id, int sofar);

    FileDownloadModel findModel(int compatId);

    void addModel(FileDownloadModel model);

    void markPaused(int id);

    void markError(int id, Throwable e);

    void markStarted(int id);

    void addEntry(DownloadEntry entry);

    void updateTotal(int id, long totalBlockBytes);

    void markFailed(int id, Throwable e, long totalBlockBytes);

    List<DownloadEntry> getEntries(int id);

    void discard(int id);

    void updateEtag(int id, long breakpointIndex, String etag, String tempFileName);

    void updateBlock(int id, int breakpointIndex, long breakpointOffset);

    void saveModel(FileDownloadModel model);

    void updateSoFar(int id, long increaseBytes);

    void insertModel(int id, String url, long soFarBytes, long tempFileSize, int connectionCount);

    void updateTotalBytes(int id, long totalBytes);

    interface DownloadModelList extends Iterable<FileDownloadModel> {
        void add(FileDownloadModel model);

        void addFirst(FileDownloadModel model);

        void addAt(int index, FileDownloadModel model);

        void clearAll();
    }

    DownloadModelList getAll();
}
