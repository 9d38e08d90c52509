package com.dallatro.show.main.imgsticker

import java.io.Serializable

data class NatureImgStickerBean(
    val category: NatureImgStickCategory, val resId: Int
) : Serializable {}
