package com.dallatro.show.main.imgsticker

/** 趣味贴纸的分类，贴纸页的标签 */
enum class NatureImgStickCategory(val categoryName: String) {
    BLOOM("花朵"),
    HAIRCUT("发型"),
    LYRIC("歌词")
}
