package com.dalritro.pipi.wallpaper.home.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class BigImageBean : Serializable {
    var index = 0 //大图所在位置
    var width: String? = "" //宽度
    var height: String? = "" //高度
    var img_url: String? = "" //大图地址
    var imgUrl: String = ""
}
