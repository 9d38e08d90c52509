/*
 * Describes one saved work item by its id, codes and URLs, and exposes it as an executable item.
 */
package com.dalritro.pipi.wallpaper.mine.bean

import androidx.annotation.Keep
import unnamed.ExecutableItem

@Keep
class MineWorkBean(
    val id: Int? = 0,
    val materialId: String? = "",
    val modelCode: String? = "",
    val thumbUrl: String? = "",
    val worksUrl: String? = "",
) : ExecutableItem {

    /**
     * A null materialId gives an empty id.
     */
    override fun getExecId(): String = materialId ?: ""

    /**
     * Always reports 0 VIP features.
     */
    override fun getExecVipFeatures(): Int = 0

}
