package unnamed

import android.os.Handler
import android.os.Looper
import androidx.core.text.util.EncodeUtils
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.IOException
import java.io.InputStream
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

class Api(private val config: RequestBuilder) {

    /** An Api used only to send the cartoon request below; each send builds its own. */
    constructor() : this(RequestBuilder().withPayload(null))

    /** Cartoon style of an uploaded image. */
    fun sendWithPayloadH(payload: JSONObject, callback: JsonCallback) =
        RequestSender.post(ApiUrls.Path.CARTOON, payload, callback)

    companion object {
        private const val INITIAL_RETRY_COUNT = 0
    }

    private val tag = StringDecoder.decode("") + config.timestamp
    private val client: OkHttpClient = OkHttpClient.Builder().build()
    private var retryCount = config.retryCount

    fun execute(request: Request?) {
        client.newCall(request!!).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                if (retryCount > INITIAL_RETRY_COUNT) {
                    EventLogger.log(tag, StringDecoder.decode("") + retryCount)
                    retryCount--
                    execute(request)
                } else {
                    e.printStackTrace()
                    postDelivery(null)
                }
            }

            override fun onResponse(call: Call, response: Response) {
                EventLogger.log(
                    tag,
                    StringDecoder.decode("") + response.code + StringDecoder.decode("") + response.message + "}"
                )
                if (!response.isSuccessful) {
                    postDelivery(null)
                    throw IOException(StringDecoder.decode("") + response)
                }
                val inputStream: InputStream = response.body!!.byteStream()
                val buffer = DataInputStream(inputStream)
                val chunk = ByteArray(4096)
                // Collect raw bytes first so multi-byte characters are not split between chunks
                val bytes = ByteArrayOutputStream()
                var bytesRead: Int
                while (buffer.read(chunk).also { bytesRead = it } != -1) {
                    bytes.write(chunk, 0, bytesRead)
                }
                parseResponse(String(bytes.toByteArray()))
            }
        })
    }

    private fun parseResponse(body: String) {
        try {
            EventLogger.log(tag, StringDecoder.decode("") + body + "  ")
            val decoded = if (config.isEncoded) {
                EncodeUtils.decodeBase64(body)
            } else {
                body
            }
            val json = JSONObject(decoded)
            if (json.has(ApiUrls.CODE) &&
                json.optInt(ApiUrls.CODE) == config.expectedCode
            ) {
                postNotify(json)
            } else {
                postDelivery(json)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            postDelivery(null)
        }
    }

    private fun postDelivery(result: JSONObject?) {
        Handler(Looper.getMainLooper()).post {
            run {
                deliverOnMain(result)
            }

        }
    }

    @Throws(JSONException::class)
    private fun postNotify(json: JSONObject) {
        Handler(Looper.getMainLooper()).post {
            notifyListener(json)
        }
    }

    private fun deliverOnMain(result: JSONObject?) {
        try {
            EventLogger.log(tag, StringDecoder.decode("") + (result?.toString() ?: StringDecoder.decode("")))
            EventLogger.log(tag, StringDecoder.decode(""))
            config.listener?.onError(
                result ?: JSONObject().put(StringDecoder.decode(""), StringDecoder.decode(""))
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun notifyListener(obj: JSONObject?) {
        EventLogger.log(tag, StringDecoder.decode("") + (obj?.toString() ?: StringDecoder.decode("")))
        EventLogger.log(tag, StringDecoder.decode(""))
        val listener = config.listener
        if (listener != null) {
            try {
                listener.onSuccess(obj)
            } catch (e: Exception) {
                val fallback = JSONObject().put(StringDecoder.decode(""), StringDecoder.decode(""))
                postDelivery(fallback)
            }
        }
    }

    class RequestBuilder {
        var payload: String? = null
            private set
        lateinit var timestamp: String
            private set

        var listener: JsonCallback? = null
            private set
        var expectedCode = 0
            private set
        var extra: JSONObject? = null
            private set
        var retryCount = 0
            private set
        var isEncoded = false

        val maxRetries: Int
            get() = retryCount

        val payloadOrEmpty: String
            get() = payload ?: ""

        fun withExtra(extra: JSONObject?) = apply { this.extra = extra }

        fun withListener(listener: JsonCallback) = apply { this.listener = listener }

        fun withExpectedCode(code: Int) = apply { expectedCode = code }

        fun withRetryCount(count: Int) = apply { retryCount = count.coerceAtMost(10) }

        fun withEncoded(encoded: Boolean) = apply { isEncoded = encoded }

        fun withPayload(body: String?) = apply{
            payload = body
            timestamp = System.currentTimeMillis().toString()
        }

    }

    interface JsonCallback {
        fun onSuccess(json: JSONObject?)
        fun onError(errorJson: JSONObject?) = onFailure(errorJson)
        fun onFailure(json: JSONObject?) = onFailed(json)
        fun onFailed(json: JSONObject?) = onFail(json)
        fun onFail(json: JSONObject?) {}
    }
}
