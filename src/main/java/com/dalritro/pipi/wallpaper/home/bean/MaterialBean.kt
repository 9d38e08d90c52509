/*
 * Holds a material's server fields and exposes them to list adapters through itemType and to the
 * unlock and exec code through getExecId and getExecVipFeatures.
 */
package com.dalritro.pipi.wallpaper.home.bean

import androidx.annotation.Keep
import com.brimelor.base.bean.BaseBean
import unnamed.MultiItemType

/**
 * 特效素材（模板）：列表、详情、制作共用
 */
@Keep
open class MaterialBean : BaseBean(), MultiItemType {
    var materialId: String? = ""
    var activityId: String? = ""
    var name: String? = ""
    var thumbUrl: String? = ""
    var videoUrl: String? = ""
    /**视频编号*/
    var videoNo: String? = ""
    /**1 为会员素材*/
    var vipStatus: Int = 0
    /**素材适合的性别，对应 GenderEnum.code*/
    var gender: Int = 0

    /**
     * 所属分类，列表打开详情时写入
     */
    var category: CategoryBean? = null

    /**
     * The property and the function both return category directly.
     */
    val categoryBean: CategoryBean? get() = category

    fun categoryBean(): CategoryBean? = category

    /**
     * Every material has item type 0; HomeItemFragment's ad entries use 1 and 2.
     */
    override val itemType: Int get() = 0

    /**
     * A null materialId becomes an empty string.
     */
    override fun getExecId(): String = materialId ?: ""

    override fun getExecVipFeatures(): Int = vipStatus
}
