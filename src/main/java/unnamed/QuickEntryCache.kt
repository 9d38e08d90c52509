package unnamed

import com.blankj.utilcode.util.GsonUtils
import com.dalritro.pipi.wallpaper.widget.elments.quick_entry.MaterialWidgetBean
import org.json.JSONObject

/**
 * Holds at most one bean for the process lifetime; it is replaced only by a successful, non-null
 * response.
 */
object QuickEntryCache {

    var cachedBean: MaterialWidgetBean? = null

    /**
     * With a cache and no forced refresh the callback runs synchronously before fetch returns;
     * otherwise it runs later, or never.
     */
    fun fetch(forceRefresh: Boolean = false, callback: (MaterialWidgetBean) -> Unit) {
        val cachedData = cachedBean
        // If there's a cached bean and force refresh is not requested, return the cache
        if (cachedData != null && !forceRefresh) {
            callback(cachedData)
            return
        }
        // Fetch new data, either because there's no cache or force refresh is requested
        WidgetApi().send(object : Api.JsonCallback {
            // A null body or a failed parse leaves the old cache in place and the callback is
            // never called.
            override fun onSuccess(json: JSONObject?) {
                val newBean = json?.let { 
                    GsonUtils.fromJson(
                        it.optString(StringDecoder.decode("U1NCUg==")), 
                        MaterialWidgetBean::class.java
                    ) 
                }
                // Update the cache and notify the callback
                if (newBean != null) {
                    cachedBean = newBean
                    callback(newBean)
                }
            }

            // Failures are ignored, so callers waiting on the callback get no signal.
            override fun onFailure(json: JSONObject?) {
            }
        })
    }

}
