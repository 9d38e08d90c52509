package com.brimelor.base.tc

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.brimelor.wallpaper.base.constants.Tag
import com.brimelor.wallpaper.base.expand.runOnMainThread
import java.io.DataInputStream
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import unnamed.ApiCallbacks
import unnamed.ApiUrls
import unnamed.FaceDetectCallback
import unnamed.SignHeaderPair
import unnamed.StringDecoder
import unnamed.WidgetApi

internal class TCNetServer(
    private var keyBean: TCKeyBean
) {

    companion object {
        val url get() = ApiUrls.url("/tc/detect-face")
        @JvmField val host = StringDecoder.decode("")
        @JvmField val contentType = StringDecoder.decode("")

        fun fetchKeyBean(result: (TCKeyBean?) -> Unit) {
            WidgetApi().requestTempKey(object : ApiCallbacks.JsonCallback {
                override fun onSuccess(json: JSONObject?) {
                    val data = json?.optString(ApiUrls.DATA)
                    val bean = data?.let { GsonUtils.fromJson(it, TCKeyBean::class.java) }
                    result(bean)
                }

                override fun onFailed(json: JSONObject?) {
                    result(null)
                }
            })
        }
    }

    object ServiceConstants {
        @JvmField val serviceName = StringDecoder.decode("")
    }

    object EndpointConstants {
        @JvmField val endpointPath = StringDecoder.decode("")
    }



    private val client by lazy {
        OkHttpClient.Builder()
            .build()
    }

    object ApiConstants {
        @JvmField val detectFaceAction = StringDecoder.decode("")
        @JvmField val detectFaceOperation = StringDecoder.decode("")
        @JvmField val detectFaceEndpoint = StringDecoder.decode("")
        @JvmField val detectFaceResource = StringDecoder.decode("")
        @JvmField val detectFaceMethod = StringDecoder.decode("")
        @JvmField val detectFaceResultKey = StringDecoder.decode("")
        @JvmField val detectFaceErrorKey = StringDecoder.decode("")
        @JvmField val faceInfoKey = StringDecoder.decode("")
        @JvmField val faceRectKey = StringDecoder.decode("")
        @JvmField val faceWidthKey = StringDecoder.decode("")
        @JvmField val faceHeightKey = StringDecoder.decode("")
    }

    object HeaderKeys {
        @JvmField val actionHeader = StringDecoder.decode("")
        @JvmField val regionHeader = StringDecoder.decode("")
        @JvmField val timestampHeader = StringDecoder.decode("")
        @JvmField val versionHeader = StringDecoder.decode("")
        @JvmField val authorizationHeader = StringDecoder.decode("")
        @JvmField val hostHeader = StringDecoder.decode("")
        @JvmField val tokenHeader = StringDecoder.decode("")
        @JvmField val contentTypeHeader = StringDecoder.decode("")
    }

    object HeaderValues {
        @JvmField val sdkLanguage = StringDecoder.decode("")
        @JvmField val sdkVersion = StringDecoder.decode("")
        @JvmField val apiVersion = StringDecoder.decode("")
        @JvmField val signatureMethod = StringDecoder.decode("")
        @JvmField val signatureAlgorithm = StringDecoder.decode("")
        @JvmField val algorithmName = StringDecoder.decode("")
        @JvmField val tokenHeaderValue = StringDecoder.decode("")
    }



    // 创建请求头
    private fun buildHeaders(body: String): Headers {
        val headers = SignedHeaders()
        val now = System.currentTimeMillis()

        // 授权信息
        headers.add(
            HeaderKeys.authorizationHeader,
            TCSignHelper.buildAuthorization(
                now,
                keyBean.tmpSecretId,
                keyBean.tmpSecretKey,
                buildSignRequestInfo(host, body),
                StringDecoder.decode("")
            )
        )

        // 基础头部
        headers.add(HeaderKeys.contentTypeHeader, contentType)
        headers.add(HeaderKeys.actionHeader, ApiConstants.detectFaceAction)
        headers.add(HeaderKeys.hostHeader, host)
        headers.add(HeaderKeys.versionHeader, HeaderValues.sdkVersion)
        headers.add(HeaderKeys.timestampHeader, (now / 1000).toString())
        headers.add(HeaderKeys.regionHeader, HeaderValues.tokenHeaderValue)
        headers.add(HeaderKeys.tokenHeader, keyBean.token)

        return headers.build()
    }

    // 构建签名请求信息
    private fun buildSignRequestInfo(host: String, body: String): SignRequestInfo {
        return SignRequestInfo().apply {
            queryList = arrayListOf()
            signedHeadersList.apply {
                add(SignHeaderPair.create(HeaderKeys.contentTypeHeader, contentType))
                add(SignHeaderPair.create(HeaderKeys.hostHeader, host))
            }
            requestBodyStr = body
        }
    }

    // 人脸检测请求
    fun detectFace(fileStr: String, maxFaceNum: Int = 5, callback: FaceDetectCallback) {
        val requestBody = Gson().toJson(TCDetectFaceRequest(fileStr, maxFaceNum))
        val mediaType = contentType.toMediaTypeOrNull()
        val body = requestBody.toRequestBody(mediaType)

        val request = Request.Builder()
            .url(url)
            .headers(buildHeaders(requestBody))
            .post(body)
            .build()

        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Tag.showLog(StringDecoder.decode("") + e.message)
                runOnMainThread { callback.onFailed() }
            }

            override fun onResponse(call: Call, response: Response) {
                if (!response.isSuccessful) {
                    Tag.showLog(StringDecoder.decode("") + response)
                    response.close()
                    runOnMainThread { callback.onFailed() }
                    return
                }

                // 读取响应内容
                val reader = DataInputStream(response.body!!.byteStream())
                val buffer = ByteArray(4096)
                val sb = StringBuilder()
                var len: Int
                while (reader.read(buffer).also { len = it } != -1) {
                    sb.append(String(buffer, 0, len, Charsets.UTF_8))
                }
                Tag.showLog(StringDecoder.decode("") + sb)
                val datJson = runCatching { JSONObject(sb.toString()) }.getOrNull()?.optJSONObject(ApiUrls.DATA)
                val detectResponse = GsonUtils.fromJson(datJson?.toString(), DetectResponse::class.java)
                if (detectResponse == null) {
                    Tag.showLog(StringDecoder.decode(""))
                    runOnMainThread { callback.onFailed() }
                    return
                }

                // 检查响应数据是否有效
                if ((detectResponse.faceInfos?.size ?: 0) == 0) {
                    Tag.showLog(StringDecoder.decode(""))
                    runOnMainThread { callback.onFailed() }
                    return
                }

                // 过滤掉宽度或高度不超过34的人脸信息
                val filteredFaceInfos = ArrayList<FaceInfo>()
                detectResponse.faceInfos?.forEach {
                    if (it.Height > 34 && it.Width > 34) {
                        filteredFaceInfos.add(it)
                    }
                }
                detectResponse.faceInfos = filteredFaceInfos

                runOnMainThread {
                    callback.onSuccess(detectResponse)
                }
            }
        })
    }
}
