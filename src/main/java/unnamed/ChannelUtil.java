/*
 * getChannel is readValue for the CHANNEL key, so every lookup goes through readValue's fallbacks.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/** The channel written into the app's manifest as meta-data, and other meta-data values ("" when absent). */
public final class ChannelUtil {

    public static final String KEY_CHANNEL = "CHANNEL";

    private ChannelUtil() {
    }

    public static String getChannel(Context context) {
        return readValue(context, KEY_CHANNEL);
    }

    /**
     * Reads this package's manifest meta-data. A missing bundle, a missing key or an unknown
     * package all give "". Other values become text, so an integer 12 becomes "12".
     */
    public static String readValue(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            Object value = meta == null ? null : meta.get(key);
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
