/*
 * Receives the download lifecycle of a Pangle download ad and writes one log line per event under
 * the loader's log tag. Installation does one more thing: it passes the file name to the loader's
 * tracker as the package name.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 穿山甲下载类广告的下载进度回调：只记日志，并在装好后记入该加载器的统计。
 */
public class AdDownloadListener implements TTAppDownloadListener {
    private final AdLoader loader;

    public AdDownloadListener(AdLoader loader) {
        this.loader = loader;
    }

    private void log(String event) {
        // Without a loader, messages fall back to the "AdDownload" tag instead of failing on a
        // null loader.
        Logger2.info(loader != null ? loader.logTag : "AdDownload", "download " + event);
    }

    @Override
    public void onIdle() {
        log("idle");
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        // Logs progress as bytes so far over total, e.g. "download active 512/2048 App".
        log("active " + currBytes + "/" + totalBytes + " " + appName);
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        log("paused " + appName);
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        log("failed " + appName);
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        log("finished " + appName);
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        log("installed " + appName);
        if (loader != null) {
            loader.adInfoTracker.setPackageName(fileName);
        }
    }
}
