// Stand-in for the GDT (Tencent) ad SDK's version info.
package com.qq.e.comm.managers.status;

public class SDKStatus {
    /**
     * Always 0 here, unlike the SDK.
     */
    public static int getPluginVersion() {
        return 0;
    }
}
