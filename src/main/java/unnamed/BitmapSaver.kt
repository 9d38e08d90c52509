package unnamed

import android.app.Activity
import android.graphics.Bitmap

/**
 * 把位图以 JPEG 存进相册，返回是否成功
 */
object BitmapSaver {
    fun saveToAlbum(activity: Activity, bitmap: Bitmap): Boolean = try {
        val request = SaveRequest().apply {
            imageFileName = "${System.currentTimeMillis()}.jpg"
            useOriginalName = true
        }
        activity.contentResolver.openOutputStream(MediaSaver.saveImage(activity, request))!!
            .use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
    } catch (e: Exception) {
        false
    }
}
