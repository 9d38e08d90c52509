package com.dalritro.pipi.wallpaper.home.bean

import androidx.annotation.Keep
import unnamed.MultiItemType

@Keep
class DayRecommendDetailsBean(var type:Int=0) : MultiItemType{
    val yyyyStr: String? = null
    val mmStr: String? = null
    val ddStr: String? = null
    var dayStr: String? = null
    var tagDes: String? = null
    var wallpaperList: ArrayList<WallPaperBean>? = null

    override val itemType: Int get() = type

}
