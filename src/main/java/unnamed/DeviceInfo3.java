/*
 * Snapshots the device's manufacturer, model, Android release, SDK level and default locale at
 * construction; toJson writes them under snake_case keys.
 */
package unnamed;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告统计会话里存下的设备信息：厂商、型号、系统版本与语言。
 */
public class DeviceInfo3 {
    public final String manufacturer = Build.MANUFACTURER;
    public final String model = Build.MODEL;
    public final String osVersion = Build.VERSION.RELEASE;
    public final int sdkInt = Build.VERSION.SDK_INT;
    /**
     * Locale toString form, such as en_US, fixed at construction.
     */
    public final String language = java.util.Locale.getDefault().toString();

    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("manufacturer", manufacturer);
            json.put("model", model);
            json.put("os_version", osVersion);
            json.put("sdk_int", sdkInt);
            json.put("language", language);
        } catch (JSONException ignored) {
        }
        return json.toString();
    }
}
