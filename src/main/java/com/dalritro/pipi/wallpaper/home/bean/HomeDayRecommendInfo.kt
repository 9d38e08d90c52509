package com.dalritro.pipi.wallpaper.home.bean

import androidx.annotation.Keep

/**
 * 首页每日推荐
 */
@Keep
class HomeDayRecommendInfo {
    /**
     * 日期
     */
    var dayStr = ""
    /**
     * 推荐文字
     */
    var recommendDoc = ""
    var renew = false

}
