/*
 * Static lookup that forwards a platform name to AdSourceManager.getAdInfo and returns its result.
 */
package unnamed;

/**
 * 按平台名取已登记的平台
 */
public class SourceRegistry {
    public static AdInfo2 getSource(String platform) {
        return AdSourceManager.getAdInfo(platform);
    }
}
