package unnamed

import com.dalritro.pipi.wallpaper.functions.img_sticker.bean.ImgStickerBean
import com.dalritro.pipi.wallpaper.home.bean.CategoryBean

/** The sticker editor as its presenter drives it: category tabs, a chosen template, a failure. */
interface ImgStickerDetailView {
    fun showCategories(categories: List<CategoryBean>)

    fun onPageLoadFailed(position: Int)

    /** Lays out the layers of the chosen template. */
    fun loadStickers(category: CategoryBean, app: ImgStickerBean)

    /**
     * -1 marks a failure that belongs to no page.
     */
    fun showError() = onPageLoadFailed(-1)

    /**
     * Selecting a sticker lays out that template's layers through loadStickers.
     */
    fun onStickerSelected(category: CategoryBean, sticker: ImgStickerBean) = loadStickers(category, sticker)
}
