/*
 * Fetches the sticker categories and pages of one category's stickers through NetworkApi and
 * passes the parsed lists to whichever views are attached. setView attaches the category view,
 * attachView the grid view, and detachView clears both, so responses arriving later reach no view.
 * A response whose list cannot be parsed is reported like a network error: -1 for categories, the
 * requested page number for stickers.
 */
package unnamed

import com.blankj.utilcode.util.GsonUtils
import com.dalritro.pipi.wallpaper.functions.img_sticker.bean.ImgStickerBean
import com.dalritro.pipi.wallpaper.home.bean.CategoryBean
import org.json.JSONObject

/**
 * Loads the sticker tab's categories for an [ImgStickerView] and the paged stickers of one
 * category for an [ImgStickerItemView]. A page is asked for with the same keys as the template
 * materials.
 */
class ImgStickerListPresenter {

    companion object {
        @JvmField
        val KEY_MODEL_CODE = StringDecoder.decode("Wl1SVl96X1Bd")

        @JvmField
        val KEY_CATEGORY_CODE = StringDecoder.decode("VFNCVlRWQk17WFZT")

        @JvmField
        val KEY_PAGE = StringDecoder.decode("R1NRVn1W")

        @JvmField
        val KEY_PAGE_SIZE = StringDecoder.decode("R1NRVmBQSlE=")

        /** The sticker already chosen, sent so the server can put it first. */
        const val KEY_MATERIAL_ID = "materialId"
    }

    private var listView: ImgStickerView? = null
    private var itemView: ImgStickerItemView? = null

    fun setView(view: ImgStickerView) {
        listView = view
    }

    fun attachView(view: ImgStickerItemView) {
        itemView = view
    }

    fun detachView() {
        listView = null
        itemView = null
    }

    fun requestCategories() {
        NetworkApi.fetchCategories(JSONObject(), object : Api.JsonCallback {
            override fun onSuccess(json: JSONObject?) {
                val list = parse<CategoryBean>(json, CategoryBean::class.java)
                // parse returns null on any failure, so a malformed success response takes the
                // same failure path as onError.
                if (list == null) listView?.onLoadFailed(-1) else listView?.showCategories(list)
            }

            override fun onError(errorJson: JSONObject?) {
                listView?.onLoadFailed(-1)
            }
        })
    }

    fun loadStickers(category: CategoryBean, page: Int, pageSize: Int) {
        val params = JSONObject().apply {
            // Missing codes are sent as empty strings, so every key is always present in the
            // request.
            put(KEY_MODEL_CODE, category.modelCode ?: "")
            put(KEY_CATEGORY_CODE, category.categoryCode ?: "")
            put(KEY_PAGE, page)
            put(KEY_PAGE_SIZE, pageSize)
        }
        NetworkApi.fetchStickers(params, object : Api.JsonCallback {
            override fun onSuccess(json: JSONObject?) {
                val list = parse<ImgStickerBean>(json, ImgStickerBean::class.java)
                // The captured page number lets the grid view tell which page failed.
                if (list == null) itemView?.onPageLoadFailed(page) else itemView?.onDataLoaded(list)
            }

            override fun onError(errorJson: JSONObject?) {
                itemView?.onPageLoadFailed(page)
            }
        })
    }

    /**
     * Reads the list from one field of the response and converts it with Gson into an ArrayList of
     * the given type; the type is built at runtime because T is erased.
     */
    private fun <T> parse(json: JSONObject?, type: Class<T>): ArrayList<T>? = try {
        GsonUtils.fromJson<ArrayList<T>>(json?.optString(StringDecoder.decode("U1NCUg==")), GsonUtils.getListType(type))
    } catch (e: Exception) {
        // Any exception during parsing gives null rather than reaching the callback's caller.
        null
    }
}
