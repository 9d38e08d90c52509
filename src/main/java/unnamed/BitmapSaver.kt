/*
 * Names the file after the current time in milliseconds and gets a pictures-directory path from
 * MediaSaver. It then writes the bitmap there as JPEG at quality 95.
 */
package unnamed

import android.app.Activity
import android.graphics.Bitmap
import android.os.Environment
import java.io.FileOutputStream

/**
 * 把位图以 JPEG 存进相册（应用的图片目录），返回是否成功
 */
object BitmapSaver {
    fun saveToAlbum(activity: Activity, bitmap: Bitmap): Boolean = try {
        val request = SaveRequest().apply {
            imageFileName = "${System.currentTimeMillis()}.jpg"
            useOriginalName = true
            relativePath = Environment.DIRECTORY_PICTURES
        }
        MediaSaver.saveImage(activity, request)
        // The result is the return value of compress; any exception while saving or writing yields
        // false.
        FileOutputStream(request.resultPath).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
    } catch (e: Exception) {
        false
    }
}
