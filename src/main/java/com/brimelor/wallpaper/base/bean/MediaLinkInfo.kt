/*
 * Four nullable strings, one per social link, each null until set.
 */
package com.brimelor.wallpaper.base.bean

import androidx.annotation.Keep

/**
 * 后端下发的社交链接：QQ 群、抖音号、快手号、QQ 客服
 */
@Keep
class MediaLinkInfo {
    var qqGroupKey: String? = null
    var douYinUserId: String? = null
    var kuaiShouUserId: String? = null
    var customerKey: String? = null
}
