/*
 * Abstract serializable base for list items that holds the shared display tags, paging state and
 * type fields, and turns the ExecutableItem VIP-feature code into an unlock type.
 */
package com.brimelor.base.bean

import androidx.annotation.Keep
import com.brimelor.base.helper.ListDataHelper
import java.io.Serializable
import unnamed.ExecutableItem

@Keep
abstract class BaseBean : Serializable, ExecutableItem {

    /**
     * 壁纸类型
     */
    var wallpaperType: Int = 0

    /**
     * 当前的页码
     */
    var pageNo: Int = -1

    /**
     * 壁纸曝光标签
     */
    var wallpaperExposure: String? = ""

    /**
     * 壁纸意向率标签
     */
    var wallpaperIntentionPercent: String? = ""

    /**
     * 主类型标签（文字）
     */
    var primaryLabel: String? = ""

    /**
     * 次类型标签（文字）
     */
    var secondaryLabel: String? = ""

    /**
     * 总展示数
     */
    var totalWpShowCntStd: String? = ""

    /**
     * 总意向率
     */
    var totalSetWpInteRate: String? = ""

    var beanType: BeanType = BeanType.NONE

    var coverAdType: ListDataHelper.ListAdType = ListDataHelper.ListAdType.NULL

    var effectCode: String? = ""

    /**
     * Maps getExecVipFeatures() so that 0 gives Advertise and 1 gives VIP, while any other value,
     * such as 2 or -1, falls back to Free.
     */
    fun unlockType(): UnlockType {
        return when (getExecVipFeatures()) {
            0 -> UnlockType.Advertise
            1 -> UnlockType.VIP
            else -> UnlockType.Free
        }
    }

}
