/*
 * Exposes the ad SDK version through a constant and a static getter.
 */
package unnamed;

/**
 * 广告 SDK 的版本号（统计上报带上）。
 */
public final class SdkInfo {
    public static final String VERSION = "3.2.0";

    private SdkInfo() {
    }

    public static String getVersion() {
        return VERSION;
    }
}
