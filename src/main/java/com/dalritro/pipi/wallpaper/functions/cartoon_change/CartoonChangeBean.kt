/*
 * Describes one cartoon-style entry: an icon resource, an item type where 0 marks the default
 * entry, and an optional result whose presence marks the entry as unlocked.
 */
package com.dalritro.pipi.wallpaper.functions.cartoon_change

import androidx.annotation.Keep
import com.brimelor.base.bean.BaseBean
import unnamed.MultiItemType
import unnamed.StringDecoder

@Keep
data class CartoonChangeBean(
    var icon: Int,
    override val itemType: Int =
        1,

    var result: CartoonResultBean? = null
) : BaseBean(), MultiItemType {
    override fun getExecId(): String
        = ""
    override fun getExecVipFeatures(): Int
        = 2


    fun isDefault(): Boolean {
        return itemType == 0
    }

    fun isUnlock(): Boolean {
        return result != null
    }

    override fun toString(): String {
        return StringDecoder.decode("dFNER1xWXndQVlxRVnFcUVoQXlFZXQ4=") + icon +
                StringDecoder.decode("GxJfR1ZUZE1IUg8=") +
                itemType +
                StringDecoder.decode("GxJEVkBMXEAF") +
                result + ")"
    }
}
