/*
 * Merges the JSON objects of registered providers into one fresh object on each headers() call.
 * Providers are read in registration order, so a key given by several ends with the last one's
 * value.
 */
package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject

/** Extra request headers: the registered providers' JSON, merged, sent with every request. */
object HeaderManager {

    interface HeaderProvider {
        fun getHeaders(): JSONObject?
    }

    /**
     * Copy-on-write lets a provider be registered while another thread is iterating in headers().
     */
    private val providers = CopyOnWriteArrayList<HeaderProvider>()

    fun registerProvider(provider: HeaderProvider) {
        providers.add(provider)
    }

    fun headers(): JSONObject {
        val merged = JSONObject()
        for (provider in providers) {
            // A provider with nothing to add returns null and is skipped.
            val json = provider.getHeaders() ?: continue
            json.keys().forEach { merged.put(it, json.get(it)) }
        }
        return merged
    }
}
