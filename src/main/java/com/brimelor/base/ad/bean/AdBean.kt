package com.brimelor.base.ad.bean

import androidx.annotation.Keep

/**
 * 广告开关（后台下发）：1 打开，0 关闭
 */
@Keep
data class AdBean(var adOpenState: Int = 1)
