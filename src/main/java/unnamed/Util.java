package unnamed;

import com.brimelor.wallpaper.base.DeviceInformation;

/** The device id the SDK reports with (the app's device id). */
public final class Util {

    private Util() {
    }

    /**
     * Both arguments are ignored; only DeviceInformation decides the result.
     */
    public static String getDeviceId(long syncTime, Object unused) {
        return DeviceInformation.INSTANCE.getDeviceId();
    }
}
