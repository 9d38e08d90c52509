package unnamed;

import android.content.Context;

import com.brimelor.wallpaper.base.DeviceInformation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The device's identifiers for the SDK: the primary id is the app's device id; the device has no
 * vendor advertising ids, cookie or app-set id, so those are empty, and ad tracking is off.
 */
public final class IdProvider {

    private static IdProvider instance;
    /**
     * Only the key "primary" is ever put into this map.
     */
    private final Map<String, String> ids = new LinkedHashMap<>();

    private IdProvider(String deviceId) {
        ids.put("primary", deviceId);
    }

    public static synchronized IdProvider getProvider(Context context) {
        // The instance is built once and the context is ignored, so the first device id read is
        // kept for the whole process.
        if (instance == null) instance = new IdProvider(DeviceInformation.INSTANCE.getDeviceId());
        return instance;
    }

    /**
     * This is the same instance as getProvider.
     */
    public static IdProvider getPrimaryProvider(Context context) {
        return getProvider(context);
    }

    public static boolean isTrackingEnabled() {
        return false;
    }

    public String getPrimaryId() {
        return ids.get("primary");
    }

    public String getPrimaryToken() {
        // This is the MD5 hex of the primary id. A null id hashes like "".
        return HashUtil.hash(getPrimaryId());
    }

    public String getSecondaryId() {
        return "";
    }

    public String getSecondaryToken() {
        return "";
    }

    public String getTertiaryId() {
        return "";
    }

    public String getVendorId() {
        return "";
    }

    public String getVendorToken() {
        return "";
    }

    public String getAppSetId() {
        return "";
    }

    public String getCookieId() {
        return "";
    }

    public String getExtra() {
        return "";
    }

    /** Whether the device has an id of any of the kinds named. */
    public boolean containsAny(List<String> keys) {
        // Only "primary" is stored, so this is true only when keys contains "primary".
        for (String key : keys) if (ids.containsKey(key)) return true;
        return false;
    }

    /** The kinds named that the device has an id of. */
    public List<String> filterIds(List<String> keys) {
        List<String> found = new ArrayList<>();
        for (String key : keys) if (ids.containsKey(key)) found.add(key);
        return found;
    }
}
