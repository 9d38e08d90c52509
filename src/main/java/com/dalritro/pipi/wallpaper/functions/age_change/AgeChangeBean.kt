/*
 * Holds one age option in the age-change list: its icon, age, label and VIP level, plus the task
 * result and unlock flag that later steps fill in.
 */
package com.dalritro.pipi.wallpaper.functions.age_change

import androidx.annotation.Keep
import com.brimelor.base.bean.BaseBean
import com.dalritro.pipi.wallpaper.core.AgeChangeTaskBean
import unnamed.MultiItemType

@Keep
data class AgeChangeBean(
    var icon: Int,
    var age: Int,
    var des: String,
    override val itemType: Int= 1,
    var ageChangeTaskBean: AgeChangeTaskBean? = null,
    var isUnlock: Boolean = false,
    val vipStatus: Int = 0
):BaseBean(), MultiItemType{
    override fun getExecId(): String {
        return ""
    }

    /**
     * Returns vipStatus unchanged, so the default of 0 applies unless a caller passes a level.
     */
    override fun getExecVipFeatures(): Int {
        return vipStatus
    }
}
