package unnamed

import com.dalritro.pipi.wallpaper.functions.img_sticker.bean.ImgStickerBean
import com.dalritro.pipi.wallpaper.home.bean.CategoryBean

/** A template strip of the sticker editor; receives the pages loaded for any category. */
interface ImgStickerImageView {
    fun onCategorySelected(category: CategoryBean)

    fun onDataLoaded(category: CategoryBean, data: ArrayList<ImgStickerBean>)

    fun onPageLoadFailed(pageIndex: Int)

    /**
     * Only a second name for onDataLoaded, so an implementation that overrides onDataLoaded also
     * handles updateStickers.
     */
    fun updateStickers(category: CategoryBean, data: ArrayList<ImgStickerBean>) = onDataLoaded(category, data)
}
