package unnamed

import com.dalritro.pipi.wallpaper.home.bean.CategoryBean
import org.json.JSONObject

/**
 * A screen showing template categories from [HomePresenter]: the list arrives through
 * showCategories (or onCategoriesLoaded), a failed request through showNoNetView (or onLoadError).
 */
interface CategoryView : ResultCallback2 {
    fun showCategories(data: ArrayList<CategoryBean>) = onCategoriesLoaded(data)

    fun onCategoriesLoaded(list: ArrayList<CategoryBean>) {}

    fun showNoNetView(code: Int) = onLoadError(code)

    fun onLoadError(errorCode: Int) {}

    /**
     * A raw JSON success is ignored; categories arrive only through showCategories.
     */
    override fun onSuccess(data: JSONObject?) {}

    /**
     * Every failure becomes showNoNetView(-1), and the message is dropped.
     */
    override fun onFailure(errorMessage: String?) = showNoNetView(-1)
}
