package unnamed

import com.blankj.utilcode.util.SPUtils

/** Debug-screen settings of the user: a device id that replaces the real one, and the natural-user state. */
object UserConfig {
    private const val PREFS = "user_config"
    private const val KEY_DEVICE_ID = "device_id"

    fun setDeviceId(id: String) {
        SPUtils.getInstance(PREFS).put(KEY_DEVICE_ID, id)
    }

    fun getDeviceId(): String = SPUtils.getInstance(PREFS).getString(KEY_DEVICE_ID)

    /** A natural user: one the server's feature switch leaves on the plain app style. */
    fun isNaturalUser(): Boolean = AppSessionManager.isNaturalModeActive()
}
