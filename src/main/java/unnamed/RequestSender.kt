/*
 * Builds and sends the app's backend calls. Every endpoint method passes its path and optional
 * JSON payload to the shared static post. post builds an OkHttp POST with the device header, an
 * optional URL-encoded parameters header and the JSON body, then passes it to Api with that body
 * and the callback.
 */
package unnamed

import java.net.URLEncoder
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import com.brimelor.wallpaper.base.DeviceInformation

/**
 * Sends the app's requests to the backend through [Api]: one method per endpoint, each a POST
 * of its JSON payload to its path of [ApiUrls.Path].
 */
class RequestSender {

    /** Ad switch. */
    fun requestAdSwitch(callback: Api.JsonCallback) = post(ApiUrls.Path.AD_SWITCH, null, callback)

    /** Device login: the user record with its VIP flag. */
    fun sendDefaultF(callback: Api.JsonCallback) = post(ApiUrls.Path.DEVICE_LOGIN, null, callback)

    /** Templates of the first-make guide. */
    fun requestGuideMaterials(callback: Api.JsonCallback) = post(ApiUrls.Path.GUIDE_MATERIALS, null, callback)

    /** Templates of the new user's first make. */
    fun requestMaterials(callback: Api.JsonCallback) = post(ApiUrls.Path.FIRST_MAKE_MATERIALS, null, callback)

    /** Pay configuration. */
    fun sendWithPayloadB(payload: JSONObject, callback: Api.JsonCallback) = post(ApiUrls.Path.PAY_CONFIG, payload, callback)

    /** Style filter of the sparkle editor. */
    fun requestSparkleFilter(payload: JSONObject, callback: Api.JsonCallback) = post(ApiUrls.Path.SPARKLE_FILTER, payload, callback)

    /** Hairstyle task. */
    fun requestHairTask(payload: JSONObject, callback: Api.JsonCallback) = post(ApiUrls.Path.HAIR, payload, callback)

    /** Order check. */
    fun sendWithPayloadI(payload: JSONObject, callback: Api.JsonCallback) = post(ApiUrls.Path.ORDER_CHECK, payload, callback)

    /** Cut-out (matting) of an uploaded image. */
    fun requestMatting(payload: JSONObject, callback: Api.JsonCallback) = post(ApiUrls.Path.MATTING, payload, callback)

    /** VIP products. */
    fun sendWithPayloadL(payload: JSONObject, callback: Api.JsonCallback) = post(ApiUrls.Path.VIP_PRODUCTS, payload, callback)

    companion object {
        // Parsed once and reused for every request body.
        private val JSON_TYPE = "application/json; charset=utf-8".toMediaType()

        /** POSTs the payload to the path; the answer reaches the callback on the main thread. */
        @JvmStatic
        fun post(path: String, payload: JSONObject?, callback: Api.JsonCallback) {
            // A null payload sends an empty JSON object, so the body is "{}" rather than empty.
            val body = (payload ?: JSONObject()).toString()
            val builder = Request.Builder()
                .url(ApiUrls.url(path))
                .header(ApiUrls.HEADER_DEVICE, DeviceInformation.getDeviceId())
                .post(body.toRequestBody(JSON_TYPE))
            // The extra parameters go into one header as URL-encoded JSON, and only when the
            // object has at least one key; with none, the header is left out.
            val extra = HeaderManager.headers()
            if (extra.length() > 0) {
                builder.header(ApiUrls.HEADER_PARAMS, URLEncoder.encode(extra.toString(), "UTF-8"))
            }
            // Api gets the same body string that was put on the request, along with the callback
            // and a retry count of 1.
            Api(Api.RequestBuilder().withPayload(body).withListener(callback).withRetryCount(1))
                .execute(builder.build())
        }
    }
}
