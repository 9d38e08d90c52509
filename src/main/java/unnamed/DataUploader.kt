/*
 * Uploads one text message by POST to OssUploader.UPLOAD_PATH plus a generated file name. The
 * request runs on a background task from executeCached, and any exception is only logged.
 */
package unnamed

import android.content.Context
import com.brimelor.wallpaper.base.expand.executeCached
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 把一条运行记录（调试时的出错信息）以文本文件上传到后端的上传接口，出错的放在 error/ 下
 */
object DataUploader {
    @JvmStatic
    fun upload(context: Context, message: String, isError: Boolean) {
        // The name is folder plus current millis plus .txt; uploads in the same millisecond share
        // a name.
        val name = (if (isError) "error/" else "log/") + System.currentTimeMillis() + ".txt"
        executeCached {
            try {
                val request = Request.Builder().url(ApiUrls.url(OssUploader.UPLOAD_PATH + name)).post(message.toRequestBody()).build()
                OkHttpClient().newCall(request).execute().close()
            } catch (e: Exception) {
                Logger2.w("DataUploader", "upload failed: $e")
            }
        }
    }
}
