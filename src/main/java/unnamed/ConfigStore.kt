package unnamed

import org.json.JSONObject

/** The platform's config JSON (its app key), kept for the ad SDK. */
class ConfigStore {
    /**
     * An absent key yields an empty object. Stored text that is not valid JSON throws
     * JSONException.
     */
    fun get(): JSONObject = JSONObject(AppStorage.getStore().getString(KEY, "{}"))

    companion object {
        private const val KEY = "platform_config"

        @JvmStatic
        fun saveJson(json: JSONObject) {
            AppStorage.getStore().put(KEY, json.toString())
        }
    }
}
