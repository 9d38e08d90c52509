package unnamed

import com.blankj.utilcode.util.SPUtils

/** The app's own key-value store of settings (server choice of the debug screen). */
object AppStorage {
    /**
     * Renaming the file starts the app from an empty store.
     */
    private const val NAME = "app_storage"
    const val KEY_SERVER_TYPE = "server_type"
    const val KEY_SWITCH_RESPONSE = "switch_response"

    /** Keys of the session values AppSessionManager keeps in the default preferences. */
    const val KEY_SESSION = "session"
    const val KEY_LAUNCH_COUNT = "launch_count"
    const val KEY_ACCOUNT_INFO = "account_info"
    const val KEY_GENDER = "gender"
    const val KEY_STORED_FLAG = "stored_flag"

    /**
     * This is its own preferences file, separate from the default preferences that hold the
     * session keys.
     */
    fun getStore(): SPUtils = SPUtils.getInstance(NAME)
}
