package unnamed;

import android.os.Build;
import android.view.Surface;

import org.json.JSONException;
import org.json.JSONObject;

/** Device facts and JSON helpers of the statistics reporter. */
public final class DeviceInfoUtil {

    private DeviceInfoUtil() {
    }

    public static JSONObject getDeviceInfo() {
        try {
            return new JSONObject().put("brand", Build.BRAND).put("model", Build.MODEL)
                    .put("os", Build.VERSION.RELEASE).put("sdk", Build.VERSION.SDK_INT);
        } catch (JSONException e) {
            // put only fails on a non-finite number, and none is given here; the failure is
            // rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    /** The width in the device's natural (portrait) orientation. */
    public static int getAdjustedWidth(int rotation, int width, int height) {
        // At 90 or 270 degrees the sides swap: width 1920 and height 1080 at ROTATION_90 give
        // 1080.
        return sideways(rotation) ? height : width;
    }

    public static int getAdjustedHeight(int rotation, int width, int height) {
        return sideways(rotation) ? width : height;
    }

    private static boolean sideways(int rotation) {
        return rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270;
    }

    /** Copies every entry of source into target. */
    public static void copyJson(JSONObject source, JSONObject target) {
        JsonUtils2.mergeInto(source, target);
    }

    /** Updates target with the entries of source. */
    public static void mergeJson(JSONObject source, JSONObject target) {
        // Same as copyJson; both hand on to JsonUtils2.mergeInto.
        copyJson(source, target);
    }
}
