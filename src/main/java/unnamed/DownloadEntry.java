package unnamed;

import com.liulishuo.filedownloader.model.ConnectionModel;

/**
 * One connection (block) of a download as the store keeps it (FileDownloader's ConnectionModel).
 */
public class DownloadEntry extends ConnectionModel {
}
