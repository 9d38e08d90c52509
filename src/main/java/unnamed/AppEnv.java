/*
 * Tells whether the app is a debuggable build by testing the debuggable flag of its application
 * info.
 */
package unnamed;

import android.content.pm.ApplicationInfo;

import com.blankj.utilcode.util.Utils;

/**
 * 运行环境：是否调试包（看应用的 debuggable 标记）。
 */
public final class AppEnv {
    private AppEnv() {
    }

    public static boolean isDebug() {
        try {
            ApplicationInfo info = Utils.getApp().getApplicationInfo();
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (RuntimeException e) {
            // Any runtime failure while reading the flag counts as not debug.
            return false;
        }
    }
}
