/*
 * Compresses a list of image files off the main thread and reports each file's result on it. The
 * builder collects paths and options; launch() calls onStart once, then queues one task per path,
 * and each task posts onSuccess with the resulting file or onError with the exception. Files the
 * filter rejects or that are no larger than the threshold come back as they are; the rest are
 * downsampled and written as JPEG at quality 75.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import com.brimelor.wallpaper.base.expand.executeCached
import java.io.File
import java.io.FileOutputStream

/**
 * 图片压缩：不超过 ignoreBy KB 或被过滤掉的图片原样返回，其余把长边缩到 1280 以内存为 JPEG；
 * 每张图的结果在主线程回调
 */
object ImageCompressor {

    fun with(context: Context) = Builder(context)

    class Builder(private val context: Context) {
        private val paths = ArrayList<String>()
        // Threshold in kilobytes; with the default 100, files of 102400 bytes or less are returned
        // untouched.
        private var ignoreKb = 100
        private var targetDir: String? = null
        // Accepts every path unless replaced; a rejected path is returned uncompressed.
        private var filter: (String) -> Boolean = { true }
        private var rename: ((String) -> String)? = null
        private var listener: CompressCallback? = null

        fun load(list: List<String>) = apply { paths.addAll(list) }
        fun ignoreBy(kb: Int) = apply { ignoreKb = kb }
        fun setTargetDir(dir: String) = apply { targetDir = dir }
        fun filter(accept: (String) -> Boolean) = apply { filter = accept }
        fun setRenameListener(rename: (String) -> String) = apply { this.rename = rename }
        fun setCompressListener(listener: CompressCallback) = apply { this.listener = listener }

        fun launch() {
            val main = Handler(Looper.getMainLooper())
            listener?.onStart()
            // Tasks run concurrently, so the callbacks for different paths can arrive in any
            // order.
            paths.forEach { path ->
                executeCached {
                    try {
                        val file = compress(path)
                        main.post { listener?.onSuccess(file) }
                    } catch (e: Exception) {
                        main.post { listener?.onError(e) }
                    }
                }
            }
        }

        private fun compress(path: String): File {
            val source = File(path)
            // The Long multiplication keeps large kilobyte values from overflowing Int.
            if (!filter(path) || source.length() <= ignoreKb * 1024L) return source
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(path, bounds)
            var sample = 1
            // Halves until the long side fits 1280: for 4000x3000, 4000 and 2000 are too big, so
            // sample ends at 4 and the decode is about 1000x750.
            while (maxOf(bounds.outWidth, bounds.outHeight) / sample > 1280) sample *= 2
            val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
            // Written to targetDir or else the cache directory, under the renamed or original
            // name; a file already there with that name is overwritten.
            val out = File(targetDir ?: context.cacheDir.path, rename?.invoke(path) ?: source.name)
            FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 75, it) }
            return out
        }
    }
}
