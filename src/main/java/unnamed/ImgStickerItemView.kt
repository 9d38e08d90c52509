package unnamed

import com.dalritro.pipi.wallpaper.functions.img_sticker.bean.ImgStickerBean

/** One category's sticker grid: a loaded page, or the page that failed. */
interface ImgStickerItemView {
    fun onDataLoaded(data: ArrayList<ImgStickerBean>)

    /**
     * pageIndex is the page number that was passed to the request that failed.
     */
    fun onPageLoadFailed(pageIndex: Int)
}
