/*
 * Returns the context's package name, or an empty string for a null context.
 */
package unnamed;

import android.content.Context;

/**
 * 应用信息的小工具。
 */
public final class AppUtils {
    private AppUtils() {
    }

    public static String getPackageName(Context context) {
        return context == null ? "" : context.getPackageName();
    }
}
