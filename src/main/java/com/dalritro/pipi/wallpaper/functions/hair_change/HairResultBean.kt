/*
 * Holds one hair-change result's IDs, result URL, video number and name, all defaulting empty.
 */
package com.dalritro.pipi.wallpaper.functions.hair_change

import androidx.annotation.Keep

@Keep
data class HairResultBean(
    var activityId: String = "",
    var materialId: String = "",

    var resultUrl: String = "",
    /**视频编号*/
    var videoNo: String = "",
    var name: String = "",
)
