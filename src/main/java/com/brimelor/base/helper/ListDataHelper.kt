package com.brimelor.base.helper

/**
 * 列表里插广告的位置：固定位置（第 [ListDataHelperFixedAdPos] 个）与每隔 N 个
 * （[ListDataHelperN21AdPos]）两种，位置都取自应用配置。列表项用 [ListAdType] 标记自己是哪种广告位。
 */
object ListDataHelper {
    enum class ListAdType {
        /** 普通内容，不是广告位 */
        NULL,

        /** 固定位置的广告 */
        FIXED,

        /** 每隔 N 个内容插一条的广告 */
        N21
    }

    /**
     * 第 index 个列表项（从 0 起）该放哪种广告；不放时为 [ListAdType.NULL]。
     */
    fun adTypeAt(index: Int): ListAdType {
        val fixed = ListDataHelperFixedAdPos()
        if (fixed > 0 && index == fixed) return ListAdType.FIXED
        val step = ListDataHelperN21AdPos()
        // Slots are counted from the fixed slot. With fixed 3 and step 5, index 3 is FIXED and 8,
        // 13, 18 are N21. With fixed 0, index 0 is never FIXED and 5, 10 are N21.
        if (step > 0 && index > fixed && (index - fixed) % step == 0) return ListAdType.N21
        return ListAdType.NULL
    }
}
