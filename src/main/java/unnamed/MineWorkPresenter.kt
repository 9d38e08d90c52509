package unnamed

import com.blankj.utilcode.util.GsonUtils
import com.dalritro.pipi.wallpaper.mine.bean.MineWorkBean
import com.dalritro.pipi.wallpaper.mine.bean.MineWorkBeanWrapper
import org.json.JSONArray
import org.json.JSONObject

/**
 * Loads the user's works page by page and deletes chosen works, reporting to a [MineWorkView].
 * Pages are asked for with the same keys as the template materials.
 */
class MineWorkPresenter(private val view: MineWorkView?) {

    companion object {
        const val LOAD_FAILED = 100
        const val DELETE_FAILED = 200

        /** Deletes works by id. */
        const val DELETE_PATH = "/works/delete"
        const val KEY_IDS = "ids"
    }

    /** Works of one list (its path) for the page. */
    fun loadWorks(url: String, page: Int, pageSize: Int) {
        request(url, JSONObject(), page, pageSize)
    }

    /** Works of one model code (e.g. the hairstyles) for the page. */
    fun getWorkList(modelCode: String, page: Int, pageSize: Int) {
        val params = JSONObject().put(StringDecoder.decode("Wl1SVl96X1Bd"), modelCode)
        request(ApiUrls.Path.defaultUrl, params, page, pageSize)
    }

    private fun request(path: String, params: JSONObject, page: Int, pageSize: Int) {
        params.put(StringDecoder.decode("R1NRVn1W"), page)
        params.put(StringDecoder.decode("R1NRVmBQSlE="), pageSize)
        RequestSender.post(path, params, object : Api.JsonCallback {
            override fun onSuccess(json: JSONObject?) {
                val works = try {
                    GsonUtils.fromJson<ArrayList<MineWorkBean>>(
                        json?.optString(StringDecoder.decode("U1NCUg==")),
                        GsonUtils.getListType(MineWorkBean::class.java)
                    )
                } catch (e: Exception) {
                    null
                }
                if (works == null) view?.onLoadError(LOAD_FAILED)
                else view?.onWorksLoaded(ArrayList(works.map { MineWorkBeanWrapper(it) }))
            }

            override fun onError(errorJson: JSONObject?) {
                view?.onLoadError(LOAD_FAILED)
            }
        })
    }

    fun deleteWorks(works: List<MineWorkBean>) {
        val ids = JSONArray()
        works.forEach { ids.put(it.id ?: 0) }
        RequestSender.post(DELETE_PATH, JSONObject().put(KEY_IDS, ids), object : Api.JsonCallback {
            override fun onSuccess(json: JSONObject?) {
                view?.onDeleteFinished()
            }

            override fun onError(errorJson: JSONObject?) {
                view?.onLoadError(DELETE_FAILED)
            }
        })
    }
}
