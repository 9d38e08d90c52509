package unnamed

import org.json.JSONObject

/** Template and sticker lists: categories and paged items, posted like [RequestSender]. */
object NetworkApi {

    fun requestCategories(params: JSONObject, callback: Api.JsonCallback) =
        RequestSender.post(ApiUrls.Path.CATEGORIES, params, callback)

    fun requestMaterials(params: JSONObject, callback: Api.JsonCallback) =
        RequestSender.post(ApiUrls.Path.MATERIALS, params, callback)

    fun fetchCategories(params: JSONObject, callback: Api.JsonCallback) =
        RequestSender.post(ApiUrls.Path.STICKER_CATEGORIES, params, callback)

    fun fetchStickers(params: JSONObject, callback: Api.JsonCallback) =
        RequestSender.post(ApiUrls.Path.STICKERS, params, callback)
}
