/*
 * Success passes a file that may be null; failure passes the throwable.
 */
package unnamed

import java.io.File

/**
 * 图片压缩回调
 */
interface CompressCallback {
    fun onStart()
    fun onSuccess(file: File?)
    fun onError(e: Throwable)
}
