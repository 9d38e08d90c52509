/*
 * Uploads a local file by POSTing its bytes to the backend's upload path plus the object path from
 * OssParameters, then reads the file's address from the "url" field of the answer's data object.
 * The blocking OkHttp call runs inside executeCached, and the result is posted back with
 * runOnMainThread. Paths gives one prefix and one content type under several names, and the five
 * objects below share those values.
 */
package unnamed

import android.content.Context
import com.brimelor.base.oss.OssParameters
import com.brimelor.wallpaper.base.expand.executeCached
import com.brimelor.wallpaper.base.expand.runOnMainThread
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONObject

/**
 * 上传文件。对象存储由后端的上传接口代替：文件内容 POST 到 [UPLOAD_PATH] 加对象路径，
 * 回答的数据里 url 是文件的地址；结果在主线程回调
 */
object OssUploader {
    /**
     * The object path is joined directly after this path, so "/oss/upload/" and "media/a.jpg" give
     * "/oss/upload/media/a.jpg".
     */
    const val UPLOAD_PATH = "/oss/upload/"
    private const val PREFIX = "media/"
    private const val CONTENT_TYPE = "image/jpeg"

    /** 对象路径前缀与内容类型，各页面以不同的名字读取 */
    open class Paths {
        /**
         * A property and a function of the same name can coexist because the property compiles to
         * getPathPrefix(); both forms return the same constant.
         */
        val pathPrefix = PREFIX
        val contentType = CONTENT_TYPE
        fun pathPrefix() = PREFIX
        fun ossFilePathPrefix() = PREFIX
        fun filePrefix() = PREFIX
        fun ossDirectory() = PREFIX
        fun 路径() = PREFIX
        fun contentType() = CONTENT_TYPE
        fun videoContentType() = CONTENT_TYPE
    }

    object Config : Paths()
    object OssConfig : Paths()
    object OssPathConfig : Paths()
    object MediaUpload : Paths()
    object OssConfigHelper : Paths()

    /**
     * One client is built on the first upload and reused by every later upload.
     */
    private val client by lazy { OkHttpClient() }

    fun upload(context: Context, params: OssParameters, callback: UploadCallback) {
        executeCached {
            val url = try {
                // A null params.path fails the !! check, and the catch below turns that into
                // onFailure.
                val request = Request.Builder().url(ApiUrls.url(UPLOAD_PATH + params.ossFilePath))
                    .post(File(params.path!!).asRequestBody(params.contentType.toMediaTypeOrNull())).build()
                // use closes the response after reading. A null body, or an answer without a data
                // object or url, throws and ends as null.
                client.newCall(request).execute().use {
                    JSONObject(it.body!!.string()).getJSONObject(ApiUrls.DATA).getString("url")
                }
            } catch (e: Exception) {
                // Every exception becomes null, so the callback learns only that the upload
                // failed, not why.
                null
            }
            runOnMainThread { if (url != null) callback.onSuccess(url) else callback.onFailure() }
        }
    }
}
