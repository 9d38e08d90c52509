package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadCursor;

import java.io.IOException;

/**
 * Provides access to download state.
 */
@WorkerThread
public interface DownloadStore {
    /**
     * Returns a cursor over the downloads in the given states.
     */
    DownloadCursor getDownloads(int... states) throws IOException;

    /**
     * Returns download with the given ID or null, if no such download state
     * exists.
     */
    @Nullable
    Download getDownload(String id) throws IOException;
}
