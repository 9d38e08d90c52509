package unnamed;

/** Defaults of the device's ad settings. */
public final class DeviceSettings {

    private DeviceSettings() {
    }

    /** Ad positions are enabled until their config says otherwise. */
    public static boolean isEnabledByDefault() {
        // Constant: no stored setting is read here.
        return true;
    }
}
