/*
 * Static pass-throughs to SdkManager for the application, the request config and the debug flag,
 * with no logic or caching of their own.
 */
package unnamed;

import android.app.Application;

/**
 * 广告 SDK 的运行环境：应用、SDK 初始化配置、调试模式
 */
public class AdEnvironment {
    public static Application getApplication() {
        return SdkManager.getApplication();
    }

    public static AdRequestConfig getConfig() {
        return SdkManager.getConfig();
    }

    public static boolean isDebugMode() {
        return SdkManager.isDebugMode();
    }
}
