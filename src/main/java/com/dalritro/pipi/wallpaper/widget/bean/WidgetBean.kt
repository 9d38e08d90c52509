package com.dalritro.pipi.wallpaper.widget.bean

import androidx.annotation.Keep
import java.io.Serializable
import unnamed.StringDecoder

@Keep
class WidgetBean(var appWidgetId: Int = -1) : Serializable {
    var code: String? = ""//素材code or 组件分组code
    var name: String? = ""//素材组件名字 or 组件分组名字
    var coverUrl: String? = ""//素材封面图 or 素材缩略图
    var previewUrl: String? = ""//素材组合预览大图 or 有是为空


    var colNum = 0

    var rowNum = 0
    var textColor: String? = ""

    override fun toString(): String {
        return StringDecoder.decode("") + appWidgetId +
                StringDecoder.decode("") + code + StringDecoder.decode("") + name +
                StringDecoder.decode("") + coverUrl + StringDecoder.decode("") + rowNum +
                StringDecoder.decode("") + colNum + StringDecoder.decode("") +
                previewUrl + ")"
    }

}
