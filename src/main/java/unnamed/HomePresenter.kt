/*
 * Builds JSON request parameters for material and category lists, sends them through NetworkApi,
 * and parses the response's list field into bean lists for the view. The single view reference is
 * cast on each result. Materials reach it only when it is a ListView, and categories only when it
 * is a CategoryView; any other view gets nothing on success. Both failure paths call applyDefault
 * on the view.
 */
package unnamed

import com.blankj.utilcode.util.GsonUtils
import com.dalritro.pipi.wallpaper.home.bean.CategoryBean
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import org.json.JSONObject

/**
 * The view is a nullable var, so setting it to null makes later callbacks do nothing, since every
 * use goes through a safe call or safe cast.
 */
class HomePresenter(var view: ResultCallback2?) {

    /**
     * A null modelCode or categoryCode is sent as an empty string; pageSize is 10 unless the
     * caller passes another value.
     */
    fun loadMaterials(bean: CategoryBean, page: Int, pageSize: Int = 10) {
        val params = JSONObject().apply {
            put(StringDecoder.decode("Wl1SVl96X1Bd"), bean.modelCode ?: "")
            put(StringDecoder.decode("VFNCVlRWQk17WFZT"), bean.categoryCode ?: "")
            put(StringDecoder.decode("R1NRVn1W"), page)
            put(StringDecoder.decode("R1NRVmBQSlE="), pageSize)
        }
        NetworkApi.requestMaterials(params, object : Api.JsonCallback {
            override fun onSuccess(json: JSONObject?) {
                // A null response gives an empty list rather than a failure; the list is copied
                // into a new ArrayList before it is handed to showMaterials.
                val list = if (json == null) arrayListOf<MaterialBean>() else
                    GsonUtils.fromJson(json.optString(StringDecoder.decode("U1NCUg==")),
                        GsonUtils.getListType(MaterialBean::class.java)) as ArrayList<MaterialBean>
                (view as? ListView)?.showMaterials(ArrayList(list))
            }

            override fun onFailure(json: JSONObject?) {
                view?.applyDefault()
            }

        })
    }

    fun loadCategories(modelCode: String) {
        val params = JSONObject().apply {
            put(StringDecoder.decode("Wl1SVl96X1Bd"), modelCode)
        }
        NetworkApi.requestCategories(params, object : Api.JsonCallback {
            override fun onSuccess(json: JSONObject?) {
                // Unlike loadMaterials, the parsed category list is passed to showCategories as
                // is, without a copy.
                val list = if (json == null) arrayListOf<CategoryBean>() else
                    GsonUtils.fromJson(json.optString(StringDecoder.decode("U1NCUg==")),
                        GsonUtils.getListType(CategoryBean::class.java)) as ArrayList<CategoryBean>
                (view as? CategoryView)?.showCategories(list)
            }

            override fun onFailure(json: JSONObject?) {
                view?.applyDefault()
            }
        })
    }

}
