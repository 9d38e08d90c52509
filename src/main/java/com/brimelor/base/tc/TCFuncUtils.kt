/*
 * Reads a local file on a background task and hands its Base64 text, or a failure, to the callback
 * on the main thread.
 */
package com.brimelor.base.tc

import android.util.Base64

import com.brimelor.wallpaper.base.expand.executeCached
import com.brimelor.wallpaper.base.expand.runOnMainThread

import java.io.File
import java.io.FileInputStream

import unnamed.Media2Base64Callback

object TCFuncUtils {

    /**
     * 输入本地文件路径，异步获取文件内容的 base64 编码，结果在主线程回调
     */
    fun media2Base64(path: String, media2Base64Call: Media2Base64Callback) {
        executeCached {
            val buffer: ByteArray
            try {
                val input = FileInputStream(File(path))
                buffer = ByteArray(input.available())
                // Encoding uses the count actually read, not the buffer size, so a short read
                // never encodes trailing zero bytes.
                val length = input.read(buffer)
                input.close()
                val data = Base64.encodeToString(buffer, 0, length, Base64.DEFAULT)
                runOnMainThread {
                    media2Base64Call.onSuccess(data)
                }
            } catch (e: Exception) {
                // Any exception, such as a missing file, yields onFailed with no detail.
                runOnMainThread {
                    media2Base64Call.onFailed()
                }
            }
        }
    }


}
