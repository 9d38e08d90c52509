/*
 * Lists the sticker tab categories with their display names, plus the intent keys for passing the
 * chosen sticker and photo.
 */
package com.dallatro.show.main.imgsticker

/** 趣味贴纸的分类，贴纸页的标签 */
enum class NatureImgStickCategory(val categoryName: String) {
    BLOOM("花朵"),
    HAIRCUT("发型"),
    LYRIC("歌词");

    companion object {
        /** 贴纸页的参数：选中的贴纸和照片 */
        const val EXTRA_BEAN = "nature_sticker_bean"
        const val EXTRA_MEDIA = "nature_sticker_media"
    }
}
