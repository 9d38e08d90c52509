package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.dalritro.pipi.wallpaper.functions.img_sticker.bean.ImgStickerBean
import com.dalritro.pipi.wallpaper.functions.img_sticker.bean.ImgStickerLayout
import org.json.JSONObject

/**
 * Loads the layers of a sticker template: asks the backend for the template's layout (each layer's
 * order, type and image address), downloads every layer's image and hands the layers, in order,
 * to the callback on the main thread together with the taskId it was started with, so a caller
 * can drop the results of a load it has since replaced. Layers whose image fails are left out.
 */
class StickerLoader(
    private val context: Context,
    private val app: ImgStickerBean,
    private val taskId: String
) {

    companion object {
        /** The layout of one sticker template. */
        const val LAYOUT_PATH = "/sticker/layout"
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    fun load(callback: (layers: List<ImgStickerLayout>, taskId: String) -> Unit) {
        // A missing materialId is sent as an empty string.
        val params = JSONObject().put(ImgStickerListPresenter.KEY_MATERIAL_ID, app.materialId ?: "")
        RequestSender.post(LAYOUT_PATH, params, object : Api.JsonCallback {
            override fun onSuccess(json: JSONObject?) {
                // A missing, malformed or unparsable layout list becomes empty, so the callback
                // still runs.
                val layouts = try {
                    GsonUtils.fromJson<ArrayList<ImgStickerLayout>>(
                        json?.optString(StringDecoder.decode("U1NCUg==")),
                        GsonUtils.getListType(ImgStickerLayout::class.java)
                    )
                } catch (e: Exception) {
                    null
                } ?: ArrayList()
                // Glide's submit().get() blocks, so downloads run on a new thread rather than the
                // main one.
                Thread {
                    // Layers are sorted by index before download, and a failed download is dropped
                    // while the rest keep their order.
                    val layers = layouts.sortedBy { it.index }.mapNotNull { download(it) }
                    mainHandler.post { callback(layers, taskId) }
                }.start()
            }

            override fun onError(errorJson: JSONObject?) {
                // Unlike success, this call is not posted through mainHandler. It runs on whatever
                // thread onError is called on.
                callback(emptyList(), taskId)
            }
        })
    }

    private fun download(layout: ImgStickerLayout): ImgStickerLayout? = try {
        layout.apply {
            // Images download one at a time. Each bitmap is set on the layout object itself.
            bitmap = Glide.with(context.applicationContext).asBitmap().load(url).submit().get()
        }
    } catch (e: Exception) {
        null
    }
}
