package com.dalritro.pipi.wallpaper.home.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class LandingElementGroupBean : Serializable {
    var elements = ArrayList<LandingElementBean>()
    var elementTotal: Int = 0 //总共几个元素
    var groupCode: String? = null
    var groupName: String? = null
    var imgUrl: String? = null
}
