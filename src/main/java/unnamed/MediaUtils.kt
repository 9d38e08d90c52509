package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import java.net.URLConnection

/**
 * 媒体文件信息：类型、图片宽高、视频宽高与时长、音频时长
 */
object MediaUtils {

    @JvmStatic
    fun getMimeType(path: String): String? = URLConnection.guessContentTypeFromName(path)

    @JvmStatic
    fun getImageInfo(context: Context, path: String): MediaInfo {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        return MediaInfo(bounds.outWidth, bounds.outHeight)
    }

    @JvmStatic
    fun getVideoInfo(context: Context, path: String) = retrieve(path) {
        MediaInfo(it.number(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH).toInt(),
            it.number(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT).toInt(),
            it.number(MediaMetadataRetriever.METADATA_KEY_DURATION))
    }

    @JvmStatic
    fun getAudioInfo(context: Context, path: String) = retrieve(path) {
        MediaInfo(duration = it.number(MediaMetadataRetriever.METADATA_KEY_DURATION))
    }

    private fun MediaMetadataRetriever.number(key: Int) = extractMetadata(key)?.toLongOrNull() ?: 0L

    private fun retrieve(path: String, read: (MediaMetadataRetriever) -> MediaInfo): MediaInfo {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            read(retriever)
        } catch (e: RuntimeException) {
            MediaInfo()
        } finally {
            retriever.release()
        }
    }
}
