package com.dalritro.pipi.wallpaper.functions.hair_change

import androidx.annotation.Keep
import com.brimelor.base.bean.BaseBean
import unnamed.StringDecoder

@Keep
data class HairChangeBean(
    val level: Int,
    var isUnlock: Boolean = false,
    val vipStatus: Int = 0,
    var hairResultBean: HairResultBean? = null,
    var isFree: Boolean = false,
) : BaseBean() {

    override fun getExecId(): String {
        return ""
    }

    override fun getExecVipFeatures(): Int {
        return vipStatus
    }

    override fun getExtName(): String {
        return when (level) {
            1 -> StringDecoder.decode("")
            2 -> StringDecoder.decode("")
            3 -> StringDecoder.decode("")
            else -> ""
        }
    }
}
