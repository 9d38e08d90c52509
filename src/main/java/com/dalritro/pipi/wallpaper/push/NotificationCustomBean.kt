package com.dalritro.pipi.wallpaper.push

import androidx.annotation.Keep
import com.brimelor.wallpaper.base.bean.PageTag

@Keep
class NotificationCustomBean : JpushCustomBean() {
    var layoutType = 0
    var copywritingContent = ""
    var className = ""
    var extra = ""

    fun getTargetPageTag(): PageTag {
        return if (targetPage == 1) PageTag("") else PageTag("")
    }
}
