package unnamed

import com.dalritro.pipi.wallpaper.core.RequestTaskParams
import org.json.JSONObject

/**
 * Requests of the widget, the face-change tasks and the small helper endpoints; each method
 * POSTs to its path of [ApiUrls.Path] like [RequestSender].
 */
class WidgetApi {

    /** Widget data. */
    fun send(callback: Api.JsonCallback) = RequestSender.post(ApiUrls.Path.WIDGET, null, callback)

    /** Social links. */
    fun requestSocialLinks(callback: Api.JsonCallback) = RequestSender.post(ApiUrls.Path.SOCIAL_LINKS, null, callback)

    /** Temporary key of the face-detection service. */
    fun requestTempKey(callback: Api.JsonCallback) = RequestSender.post(ApiUrls.Path.TC_KEY, null, callback)

    /** Art filter of an uploaded image. */
    fun requestArtFilter(payload: JSONObject, callback: Api.JsonCallback) =
        RequestSender.post(ApiUrls.Path.ART_FILTER, payload, callback)

    /** Submits a face-change task. */
    fun submitTask(payload: JSONObject, callback: Api.JsonCallback) =
        RequestSender.post(ApiUrls.Path.TASK_SUBMIT, payload, callback)

    /** Cancels a face-change task. */
    fun cancelTask(payload: JSONObject, callback: Api.JsonCallback) =
        RequestSender.post(ApiUrls.Path.TASK_CANCEL, payload, callback)

    /** Polls a face-change task. */
    fun queryTask(payload: JSONObject, callback: Api.JsonCallback) =
        RequestSender.post(ApiUrls.Path.TASK_QUERY, payload, callback)
}
