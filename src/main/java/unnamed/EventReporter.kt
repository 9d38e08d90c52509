/*
 * Singleton whose calls all forward to EventTracker.track; report and reportWithExtra first build
 * params with EventTracker.buildParams.
 */
package unnamed

import android.content.Context
import org.json.JSONObject

/** Reports the events of the picture picker and the SDK config through [EventTracker]. */
class EventReporter private constructor() {

    fun sendEvent(eventName: String, params: JSONObject?) {
        EventTracker.track(eventName, params)
    }

    companion object {
        private val instance = EventReporter()

        /**
         * The context is ignored; every caller shares the same instance.
         */
        @JvmStatic
        fun getInstance(context: Context?): EventReporter = instance

        fun report(
            eventName: String, page: String, scene: String? = null,
            getPhotoMode: Any? = null, action: String? = null
        ) {
            // getPhotoMode goes in as type; null arguments are passed on as they are.
            EventTracker.track(eventName, EventTracker.buildParams(page = page, sceneName = scene, type = getPhotoMode, action = action))
        }

        fun reportWithExtra(eventName: String, page: String, extra: String, scene: String, label: String) {
            // extra is passed as info.
            EventTracker.track(eventName, EventTracker.buildParams(page = page, info = extra, sceneName = scene, label = label))
        }
    }
}
