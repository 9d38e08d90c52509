package unnamed

import com.brimelor.wallpaper.base.DeviceInformation

/** Debug-screen settings of the user: a device id that replaces the real one, and the natural-user state. */
object UserConfig {
    fun setDeviceId(id: String) {
        // Stored in DeviceInformation, the same object Util.getDeviceId reads for the SDK.
        DeviceInformation.setDeviceId(id)
    }

    /** A natural user: one the server's feature switch leaves on the plain app style. */
    fun isNaturalUser(): Boolean = AppSessionManager.isNaturalModeActive()
}
