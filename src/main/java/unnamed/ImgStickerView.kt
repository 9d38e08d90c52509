package unnamed

import com.dalritro.pipi.wallpaper.home.bean.CategoryBean

/** The sticker tab: its categories, or the failure code of loading them. */
interface ImgStickerView {
    fun showCategories(categories: List<CategoryBean>)

    /**
     * ImgStickerListPresenter passes -1 both for a network error and for a reply it cannot read.
     */
    fun onLoadFailed(code: Int)
}
